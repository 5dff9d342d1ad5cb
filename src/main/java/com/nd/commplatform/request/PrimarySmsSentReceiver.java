/*
 * Receives the broadcasts for SMS messages that a WebPayView page asked to send, and reports each
 * outcome. For MESSAGE_SENT, success loads the page's ReturnUrl and, under version 2, records
 * -6004 under key 2 in ErrorCodeStore; a failure shows a toast. For MESSAGE_SEND_BACK, the result
 * goes to the JavaScript callback held in smsText as 1 or 0. Each branch first unregisters
 * host.smsSentReceiver, so one registration by PrimaryWebViewClient serves one send.
 */
package com.nd.commplatform.request;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

final class PrimarySmsSentReceiver extends BroadcastReceiver {
    final WebPayView host;

    PrimarySmsSentReceiver(final WebPayView paramWebPayView) {
        super();
        host = paramWebPayView;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if (intent.getAction().equals("com.android.sms.ndsns.MESSAGE_SENT")) {
            if ("com.android.sms.ndsns.MESSAGE_SENT".equals(intent.getAction())) {
                // The result code is read before the receiver is unregistered; Activity.RESULT_OK
                // means the platform reported the message as sent.
                int i = getResultCode();
                context.unregisterReceiver(host.smsSentReceiver);
                switch (i) {
                case Activity.RESULT_OK: {
                    // The ReturnUrl is resolved against targetUrl and loaded only when it exists
                    // and buyInfo is set.
                    if (host.extraParams.get("ReturnUrl") != null && host.buyInfo != null) {
                        host.webView.loadUrl(WebPayView.resolveUrl(
                                host.targetUrl,
                                (String) host.extraParams.get("ReturnUrl")));
                    }
                    if (host.useVersion2) {
                        ErrorCodeStore.record(2, -6004);
                    }
                    break;
                }

                // Radio off, no service, generic failure and any other code all show the same long
                // toast.
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    Toast.makeText(context,
                            context.getString(StringRes.sms_send_failed), Toast.LENGTH_LONG).show();
                    break;

                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                default:
                    Toast.makeText(context,
                            context.getString(StringRes.sms_send_failed), Toast.LENGTH_LONG).show();
                    break;
                }
            }
        } else if (intent.getAction().equals("com.android.sms.ndsns.MESSAGE_SEND_BACK")) {
            int j = getResultCode();
            context.unregisterReceiver(host.smsSentReceiver);
            String s;
            // Only RESULT_OK maps to 1; every other code maps to 0.
            if (j == Activity.RESULT_OK) {
                s = "1";
            } else {
                s = "0";
            }
            // Reports the send result to the page's JavaScript callback
            if (!TextUtils.isEmpty(host.smsText)) {
                WebView webview = host.webView;
                // For example, with smsText set to onDone and a successful send, the loaded URL is
                // javascript:{onDone(1)};.
                StringBuilder stringbuilder = (new StringBuilder()).append(
                        "javascript:{").append(host.smsText).append("(").append(s);
                String s2 = ")}";
                String s1 = stringbuilder.append(s2).append(";").toString();
                webview.loadUrl(s1);
                // Clearing smsText means a repeated broadcast does not run the callback again.
                host.smsText = null;
            }
            Logger2.info((new StringBuilder()).append("MM短信发送! Result: ").append(
                    s).toString());
        }
    }
}
