package com.nd.commplatform.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SmsSentReceiver extends BroadcastReceiver {
	final SmsWebPanel owner;

	SmsSentReceiver(SmsWebPanel smsWebPanel) {
		this.owner = smsWebPanel;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Only the MESSAGE_SENT broadcast is handled; both conditions test the same action.
		if ((intent.getAction().equals("com.android.sms.ndsns.MESSAGE_SENT"))
				&& ("com.android.sms.ndsns.MESSAGE_SENT"
						.equals(intent.getAction()))) {
			int resultCode = getResultCode();
			// The receiver unregisters itself on the first result, so one registration handles one
			// sent report.
			context.unregisterReceiver(this.owner.receiver);
			// -1 is Activity.RESULT_OK. The return page loads only when a ReturnUrl and a sender
			// are both present.
			if (resultCode == -1) {
				if ((this.owner.params.get("ReturnUrl") != null)
						&& (this.owner.sender != null)) {
					this.owner.webView.loadUrl(SmsWebPanel.resolveUrl(
							this.owner.baseUrl,
							(String) this.owner.params.get("ReturnUrl")));
				}
				if (this.owner.reportEnabled) {
					ErrorCodeStore.record(2, -6004);
				}
			} else if (resultCode == 2 || resultCode == 4) {
				ToastUtil.show(context, context.getString(StringRes.smsSendFailed));
			} else {
				ToastUtil.show(context, context.getString(StringRes.smsSendFailed));
			}
		}
	}
}
