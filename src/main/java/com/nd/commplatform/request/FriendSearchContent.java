/*
 * Shows the friend search screen: a search box above an NdFriendSectionPanel that lists friends
 * and reports selections. sendFriendSearchRequest stores two flags in bundle 3014 and dispatches
 * event 2, and onPrepareView later reads and removes that bundle to set the frame's cancel, hint
 * and dirty state. Becoming visible registers a FriendListCallback observer with PlatformFacade
 * and starts the panel loading, while the panel switches the search box on and off through
 * enableSearch and disableSearch. onInvisible unregisters the observer when leaving in direction 1
 * and releases the panel.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.friend.NdFriendSectionPanel;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class FriendSearchContent extends NdFrameInnerContent implements
		NdFriendSectionPanel.SearchStateListener, NdFrameInnerContent.OnInvisibleListener {

	NdFriendSectionPanel	sectionPanel;
	EditText				searchEditText;

	public FriendSearchContent(Context context) {
		super(context);
	}

	public FriendSearchContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Hands the array straight to the panel; sectionPanel is only set in onViewCreated, so this
	 * must not run before the view exists.
	 */
	void showFriends(ContactNote[] friends) {
		sectionPanel.setFriends(friends);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.friendSearch, null, false);
	}
	
	@Override
	protected final void onViewCreated(View view) {
		searchEditText = (EditText) view.findViewById(IdRes.searchEdit);
		searchEditText.addTextChangedListener(new SearchTextWatcher(this));
		
		sectionPanel = (NdFriendSectionPanel) findViewById(IdRes.sectionPanel);
		sectionPanel.setFriendSelectListener(new FriendSelectListener(this));
		setBackgroundResource(ResDimen.contentBackground);
	}

	@Override
	protected final void onPrepareView() {
		// Defaults to showing the search box when there is no bundle or no "key-1" value;
		// sendFriendSearchRequest stores false there, which makes the screen non-cancelable with
		// no hint or click listener.
		boolean needSearchBox = true;
		DataBundle bundle = EventDispatcher.getBundle(3014);
		if (bundle != null) {
			Boolean isNeedReturn = (Boolean) bundle.get("key-1");
			if (isNeedReturn != null) {
				needSearchBox = isNeedReturn;
			}
		}
		boolean dirty = false;
		// The bundle is looked up again and removed only after "key-2" is read, so both flags come
		// from the same request.
		bundle = EventDispatcher.getBundle(3014);
		if (bundle != null) {
			Boolean bool = (Boolean) bundle.get("key-2");
			if (bool != null) {
				dirty = bool;
			}
			EventDispatcher.removeBundle(3014);
		}

		Context context = super.getContext();
		this.initialized = true;
		this.dirty = dirty;

		this.titleText = context.getString(StringRes.friendSearchTitle);

		if (needSearchBox) {
			this.cancelable = true;
			this.hintText = context.getString(StringRes.search);
			this.clickListener = new ReportClickListener(this);
		} else {
			this.cancelable = false;
		}

		this.interactive = true;
		this.scrollable = false;
	}

	/**
	 * Created anew on each show and kept so onInvisible can unregister the same instance it
	 * registered.
	 */
	private FriendListCallbackBase	searchListener;

	public static void sendFriendSearchRequest() {
		DataBundle dataBundle = new DataBundle(3014);
		dataBundle.put("key-1", false);
		dataBundle.put("key-2", true);
		EventDispatcher.dispatch(2, dataBundle);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		if (visible) {
			// The box stays disabled while the panel loads; the panel turns it back on through
			// enableSearch.
			searchEditText.setEnabled(false);
			sectionPanel.startLoading();
			searchListener = new FriendListCallback(this);
			sectionPanel.setSearchStateListener(this);
			PlatformFacade.getInstance();
			PlatformFacade.addObserver(searchListener);
			this.setInvisibleListener(this);
		}

		searchEditText.clearFocus();

		// Runs on both show and hide and discards every pending bundle, so data meant for this
		// screen must already have been read in onPrepareView.
		EventDispatcher.clearBundles();
	}

	@Override
	public final void onInvisible(int direction) {
		// The observer is removed only when leaving in direction 1; in other directions it stays
		// registered, while the panel is released in every case.
		if (searchListener != null && 1 == direction) {
			PlatformFacade.getInstance();
			PlatformFacade.removeObserver(searchListener);
		}
		if (sectionPanel != null) {
			sectionPanel.release();
		}
	}

	@Override
	public final void enableSearch() {
		searchEditText.setEnabled(true);
	}

	@Override
	public final void disableSearch() {
		searchEditText.setEnabled(false);
	}
}
