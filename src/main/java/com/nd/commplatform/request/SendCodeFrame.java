package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * The logged-in user's signature (page 211): the header's action sends the text typed
 * (SendCodeClickListener, command 9) and goes back when it is saved.
 */
public class SendCodeFrame extends NdFrameInnerContent {
	EditText phoneInput;
	SendCodeCallback callback;

	public SendCodeFrame(Context context) {
		super(context);
	}

	public static void show() {
		EventDispatcher.dispatch(211, null);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.description_edit, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.signatureTitle);
		cancelable = true;
		hintText = getContext().getString(StringRes.save);
		clickListener = new SendCodeClickListener(this);
		interactive = true;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View view) {
		phoneInput = (EditText) view.findViewById(IdRes.edit_input);
		phoneInput.setHint(StringRes.signatureHint);
		phoneInput.setMinLines(3);
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
	}
}
