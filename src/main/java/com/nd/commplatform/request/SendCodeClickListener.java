/*
 * On click, disables the clicked view and starts loading. It then sends the phone input to
 * PlatformFacade.queryWithDefault with a SendCodeCallback, which is kept on the frame and
 * registered under key 0.
 */
package com.nd.commplatform.request;

import android.view.View;

final class SendCodeClickListener implements View.OnClickListener {

	final SendCodeFrame owner;

	SendCodeClickListener(SendCodeFrame frame) {
		owner = frame;
	}

	@Override
	public final void onClick(View view) {
		view.setEnabled(false);
		owner.setLoading(true);
		String phone = owner.phoneInput.getText().toString();
		owner.callback = new SendCodeCallback(this, view, phone);
		owner.addCallback(0, owner.callback);
		PlatformFacade.getInstance();
		PlatformFacade.queryWithDefault(phone, owner.getContext(), owner.callback);
	}
}
