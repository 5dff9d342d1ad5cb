/*
 * Handles the MESSAGE_SENT broadcast for an SMS sent from a UnionPayWebView page; other actions
 * are ignored. On arrival it unregisters host.smsSentReceiver, so one registration covers one
 * send. On success it may load the ReturnUrl and update ErrorCodeStore; on failure it shows a
 * toast.
 */
package com.nd.commplatform.request;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

final class SecondarySmsSentReceiver extends BroadcastReceiver {
    final UnionPayWebView host;

    SecondarySmsSentReceiver(final UnionPayWebView paramUnionPayWebView) {
        super();
        host = paramUnionPayWebView;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals("com.android.sms.ndsns.MESSAGE_SENT")
                && "com.android.sms.ndsns.MESSAGE_SENT".equals(intent
                        .getAction())) {
            int i = getResultCode();
            context.unregisterReceiver(host.smsSentReceiver);
            switch (i) {
            case Activity.RESULT_OK: {
                // The ReturnUrl, resolved against targetUrl, loads only when ConnectionUtil
                // reports a pending purchase.
                if (host.extraParams.get("ReturnUrl") != null && ConnectionUtil.hasPendingBuyInfo()) {
                    host.webView.loadUrl(UnionPayWebView.resolveUrl(
                            host.targetUrl,
                            (String) host.extraParams.get("ReturnUrl")));
                }
                // -6004 is written only when a code already exists under key 2, so a missing entry
                // stays missing.
                if (ErrorCodeStore.has(2)) {
                    ErrorCodeStore.record(2, -6004);

                }
                break;
            }

            // Every failure code shows the same message through ToastUtil.
            case SmsManager.RESULT_ERROR_RADIO_OFF:
            case SmsManager.RESULT_ERROR_NO_SERVICE:
                ToastUtil
                        .show(context,
                                context.getString(StringRes.sms_send_failed));
                break;

            default:
                ToastUtil
                        .show(context,
                                context.getString(StringRes.sms_send_failed));
                break;
            }
        }
    }
}
