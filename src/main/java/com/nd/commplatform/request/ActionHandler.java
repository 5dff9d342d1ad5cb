package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Page to write a message to one user (page 206); the header's action sends it
 * (SendMessageClickListener). The uin arrives under "uin" in bundle 117.
 */
public class ActionHandler extends NdFrameInnerContent {
	DataBundle args;
	EditText inputView;
	SendMessageCallback pendingListener;

	public ActionHandler(Context context) {
		super(context);
	}

	public static void show(String uin) {
		DataBundle bundle = new DataBundle(117);
		bundle.put("uin", uin);
		EventDispatcher.dispatch(206, bundle);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.messageEdit, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.messageEditTitle);
		cancelable = true;
		hintText = getContext().getString(StringRes.messageSend);
		clickListener = new SendMessageClickListener(this);
		interactive = true;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View view) {
		inputView = (EditText) view.findViewById(IdRes.edit_input);
		inputView.setHint(StringRes.message_hint);
		inputView.setMinLines(4);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		DataBundle bundle = EventDispatcher.getBundle(117);
		if (bundle != null) {
			args = bundle;
			EventDispatcher.removeBundle(117);
		}
	}
}
