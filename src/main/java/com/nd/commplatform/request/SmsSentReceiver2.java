/*
 * Handles the sent-message broadcast for an SMS started from an SmsWebPanel. The panel's
 * smsReceiver is unregistered on the first matching broadcast, so each send needs a new
 * registration. On success it loads the resolved ReturnUrl in the panel's web view, but only when
 * that parameter and returnCallback are both set. It also records -6004 in error slot 2 if
 * reporting is on. Any other result shows a send-failed toast.
 */
package com.nd.commplatform.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SmsSentReceiver2 extends BroadcastReceiver {
    final SmsWebPanel panel;

    SmsSentReceiver2(SmsWebPanel smsWebPanel) {
        this.panel = smsWebPanel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.android.sms.ndsns.MESSAGE_SENT")) {
            String action = intent.getAction();
            if ("com.android.sms.ndsns.MESSAGE_SENT".equals(action)) {
                int resultErrorCode = getResultCode();
                context.unregisterReceiver(this.panel.smsReceiver);
                // -1 equals Activity.RESULT_OK, the success code of a broadcast result.
                if (resultErrorCode == -1) {
                    if (!(this.panel.smsParams.get("ReturnUrl") == null || this.panel.returnCallback == null)) {
                        this.panel.webView.loadUrl(SmsWebPanel.resolveReturnUrl(this.panel.returnBaseUrl, (String) this.panel.smsParams.get("ReturnUrl")));
                    }
                    if (this.panel.reportEnabled) {
                        ErrorCodeStore.record(2, -6004);
                    }
                } else if (resultErrorCode == 2 || resultErrorCode == 4) {
                    ToastUtil.show(context, context.getString(StringRes.smsSendFailed));
                } else {
                    ToastUtil.show(context, context.getString(StringRes.smsSendFailed));
                }
            }
        }
    }
}
