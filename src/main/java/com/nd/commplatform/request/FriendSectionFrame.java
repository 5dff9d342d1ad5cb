/*
 * Friend-section frame whose content is an NdFriendSectionPanel. When shown, it starts the panel
 * loading, registers a FriendSectionObserver with PlatformFacade and sets itself as the invisible
 * listener. onInvisible unregisters the observer only for code 1, and it always releases the panel
 * when one exists. setSections lets other classes push FriendGroup data into the panel. It needs
 * createContentView to have run first, because that is where sectionPanel is assigned.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.friend.NdFriendSectionPanel;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContent.OnInvisibleListener;

/**
 * 好友板块
 * 
 */
public class FriendSectionFrame extends NdFrameInnerContent implements
		OnInvisibleListener {
	private FriendListCallbackBase sectionListener;
	NdFriendSectionPanel sectionPanel;

	public FriendSectionFrame(Context paramContext) {
		super(paramContext);
	}

	public FriendSectionFrame(Context paramContext,
			AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	static void setSections(FriendSectionFrame frame, FriendGroup[] groups) {
		frame.sectionPanel.setSections(groups);
	}

	public static void openFriendSection() {
		EventDispatcher.dispatch(114, null);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		sectionPanel = ((NdFriendSectionPanel) inflater.inflate(
				LayoutRes.friend_section_panel, null));
		return sectionPanel;
	}

	@Override
	protected final void onPrepareView() {
		Context context = super.getContext();
		initialized = true;
		dirty = false;
		titleText = context.getString(StringRes.friend_section_title);
		cancelable = true;
		// Hint text and clickListener give the frame an action, handled by
		// FriendSectionActionListener.
		hintText = context.getString(StringRes.friend_section_action);
		clickListener = new FriendSectionActionListener(this);
		interactive = true;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View paramView) {
		sectionPanel.setFriendSelectListener(new FriendSectionItemListener(this));
		setBackgroundResource(ResDimen.friend_section_background);
	}

	@Override
	protected final void onVisibilityChanged(boolean isVisible, int paramInt) {
		if (isVisible) {
			sectionPanel.startLoading();
			// A new observer is created and added on every show, replacing the held reference.
			// onInvisible can only remove the one currently held.
			sectionListener = new FriendSectionObserver(this);
			PlatformFacade.getInstance();
			PlatformFacade.addObserver(sectionListener);
			setInvisibleListener(this);
		}
	}

	@Override
	public final void onInvisible(int paramInt) {
		// Codes other than 1 leave the observer registered but still release the panel below.
		if ((sectionListener != null) && (1 == paramInt)) {
			PlatformFacade.getInstance();
			PlatformFacade.removeObserver(sectionListener);
		}
		if (sectionPanel != null)
			sectionPanel.release();
	}
}
