/*
 * On each message, dismisses the owner's dialog, then shows a confirm dialog for the payment URL
 * carried in the message's obj.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class StringMessageHandler extends Handler {
	final PayUrlHandler owner;

	StringMessageHandler(PayUrlHandler owner_) {
		this.owner = owner_;
	}

	@Override
	public final void handleMessage(Message msg) {
		this.owner.dismissDialog();
		String payURL = (String) msg.obj;
		PayUrlHandler.showConfirmDialog(this.owner, this.owner.context, payURL);
	}
}
