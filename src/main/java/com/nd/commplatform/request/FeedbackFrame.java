/*
 * Shows the user's feedback records in a list, with a clear button. onViewCreated wires up a
 * RecordAdapter and a RecordItemClickListener, both bound to this frame. onVisibilityChanged loads
 * the records through PlatformFacade.queryUpgrade with a RecordListCallback. getStatusText turns a
 * record status into display text. clearCache and clearCacheSilently both post event 5007, the
 * second with an extra false flag.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

public class FeedbackFrame extends NdFrameInnerContent implements View.OnClickListener {

	SingleTypeAdapter adapter;

	ListView listView;

	View contentView;

	private View clearButton;

        List items;

	public FeedbackFrame(Context ctx) {

		super(ctx);
	}

	/**
	 * Statuses 0, 1 and 2 map to their string resources; any other value returns null, so callers
	 * must handle a missing label.
	 */
	String getStatusText(int status) {

		String text;
		switch (status) {
			case 0:
				text = getContext().getString(StringRes.feedback_status_0);
				break;
			case 1:
				text = getContext().getString(StringRes.feedback_status_1);
				break;
			case 2:
				text = getContext().getString(StringRes.feedback_status_2);
				break;
			default:
				text = null;
				break;
		}
		return text;
	}

	public static void clearCache() {

		EventDispatcher.dispatch(5007, null);
	}

	/**
	 * Same event as clearCache, with false as the extra argument.
	 */
	public static void clearCacheSilently() {

		EventDispatcher.dispatch(5007, false, null);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {

		return inflater.inflate(LayoutRes.feedback_list, null, false);
	}

	@Override
	protected final void onPrepareView() {

		initialized = true;
		dirty = true;
		
		titleText = super.getContext().getString(StringRes.feedback_title);
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View view) {

		contentView = findViewById(IdRes.content_area);
		clearButton = findViewById(IdRes.clear_button);
		clearButton.setOnClickListener(this);
        listView = (ListView) findViewById(IdRes.feedback_list_view);
        super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        adapter = new RecordAdapter(this, super.getContext(), LayoutRes.feedback_list_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RecordItemClickListener(this));
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int type) {
		
		// Runs on every visibility change, shown or hidden, and each time starts the loading state
		// and a fresh query.
		setLoading(true);
		PlatformFacade platform = PlatformFacade.getInstance();
		platform.queryUpgrade(super.getContext(), new RecordListCallback(this));
	}

	@Override
	public void onClick(View view) {

		// A click on the clear button opens AccountBindContent from this view; clicks on other
		// views are ignored.
		if(view == clearButton){
			AccountBindContent.openFromFbView();
		}
	}
}
