/*
 * Send-button handler: when the input passes validation, it registers a SendMessageCallback under
 * 101, shows loading and sends the text to the uin held in the owner's args.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.entry.NdMsgContent;

final class SendMessageClickListener implements View.OnClickListener {
	final ActionHandler owner;

	SendMessageClickListener(ActionHandler owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(View button) {
		// Callback 101 acts as an in-flight guard, so taps during a send are ignored until
		// SendMessageCallback removes it.
		if (this.owner.getCallback(101) == null) {
			String inputTxt = this.owner.inputView.getText().
					toString();
			if (UserTextFormatter.validate(this.owner.getContext(),
					inputTxt)) {
				this.owner.pendingListener = new SendMessageCallback(this);
				this.owner.addCallback(101,
						this.owner.pendingListener);
				this.owner.setLoading(true);
				NdMsgContent msg = new NdMsgContent();
				msg.setContent(inputTxt);
				PlatformFacade.getInstance().sendMessage(
						(String) this.owner.args.get("uin"), msg, this.owner.getContext(),
						this.owner.pendingListener);
			}
		}
	}
}
