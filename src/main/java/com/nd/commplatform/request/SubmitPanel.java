package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Form with two inputs, an account and its password, that logs in with an account of platform
 * type 1 (SubmitClickListener2). Errors show as toasts (SubmitCallbackListener).
 */
public class SubmitPanel extends NdFrameInnerContent {

	EditText firstInput;
	EditText secondInput;

	public SubmitPanel(Context context) {
		super(context);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.thirdPartyLoginTitle);
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = true;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.thirdPartyBind, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		view.findViewById(IdRes.thirdPartyHint).setVisibility(View.GONE);
		firstInput = (EditText) view.findViewById(IdRes.thirdPartyAccount);
		secondInput = (EditText) view.findViewById(IdRes.thirdPartyPassword);
		view.findViewById(IdRes.thirdPartyLoginButton).setOnClickListener(new SubmitClickListener2(this));
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
	}
}
