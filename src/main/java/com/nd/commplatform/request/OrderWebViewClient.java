/*
 * Web view client for an OrderWebPanel that turns special links in the page into client actions.
 * Each URL is compared against ServerConfig.urlPrefix plus a command name, in a fixed order.
 * Record queries and returning to the client go to EventDispatcher. SmsSend parses parameters into
 * the panel's shared smsParams and sends a text. DownApp and the pay link go to helper handlers,
 * and CallPhone opens the dialer. Load failures replace the panel's content with an error layout,
 * and page starts may rewrite a stored error code.
 */
package com.nd.commplatform.request;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLDecoder;

final class OrderWebViewClient extends WebViewClient {
    final OrderWebPanel panel;

    private OrderWebViewClient(OrderWebPanel orderWebPanel) {
        this.panel = orderWebPanel;
    }

    /**
     * The byte argument is ignored. This constructor only forwards to the private one.
     */
    OrderWebViewClient(OrderWebPanel orderWebPanel, byte ignored) {
        this(orderWebPanel);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // This runs only when reporting is on and slot 2 already holds a code. A stored -6004, the
        // value SmsSentReceiver2 records after a sent message, is kept, and any other value is
        // overwritten with -4004.
        if (this.panel.reportEnabled && ErrorCodeStore.has(2)) {
            int errorCode = ErrorCodeStore.get(2);
            if (errorCode != -6004) {
                ErrorCodeStore.record(2, -4004);
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Removing all children drops the web view too, so the inflated error layout fills the
        // panel and shows WebView's description text.
        this.panel.removeAllViews();
        this.panel.addView(LayoutInflater.from(this.panel.getContext()).inflate(LayoutRes.webError, null), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((TextView) this.panel.findViewById(IdRes.webErrorText)).setText(description);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load instead of proceeding past the certificate error.
        handler.cancel();
    }

    // Intercepts the client callback URLs issued by the web page
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean result = true;
        OrderWebPanel orderWebPanel = this.panel;
        // The flag is sticky: once any URL contains "OrderSnUsed=", it stays true for this panel.
        boolean z = this.panel.orderSnUsed || url.indexOf("OrderSnUsed=") != -1;
        orderWebPanel.orderSnUsed = z;
        if (url.startsWith(ServerConfig.urlPrefix + "QueryConsumeRecord")) {
            EventDispatcher.dispatch(1107, null);
        } else if (url.startsWith(ServerConfig.urlPrefix + "QueryCreditRecord")) {
            EventDispatcher.dispatch(1112, null);
        } else if (url.startsWith(ServerConfig.urlPrefix + "BackToClient")) {
            // A null dispatch happens when no order number was seen or when
            // ConnectionUtil.isConnected() is true. Only a seen order number with that check false
            // closes everything.
            if (!this.panel.orderSnUsed || ConnectionUtil.isConnected()) {
                EventDispatcher.dispatch(null);
            } else {
                EventDispatcher.closeAll();
            }
        } else if (url.startsWith(ServerConfig.urlPrefix + "SmsSend")) {
            // The URL is split on '&' and each piece is matched by marker, e.g.
            // "...SmsSend?SPNo=123&Text=a%20b" gives SPNo "123" and Text "a b". A piece containing
            // "Text=" is read as Text even if it also holds another marker.
            String[] params = url.split("&");
            // Clearing first keeps keys from an earlier SmsSend out of this one.
            this.panel.smsParams.clear();
            for (String str : params) {
                if (str.indexOf("Text=") != -1) {
                    this.panel.smsParams.put("Text", URLDecoder.decode(str.split("Text=", -1)[1]));
                } else if (str.indexOf("SPNo=") != -1) {
                    this.panel.smsParams.put("SPNo", URLDecoder.decode(str.split("SPNo=", -1)[1]));
                } else if (str.indexOf("ReturnUrl=") != -1) {
                    this.panel.smsParams.put("ReturnUrl", URLDecoder.decode(str.split("ReturnUrl=", -1)[1]));
                }
            }
            // Nothing is sent unless at least one key was parsed, and a missing SPNo or Text
            // reaches sendSms as null. The receiver is registered before the send so it is
            // listening when the sent broadcast arrives.
            if (!this.panel.smsParams.isEmpty()) {
                new IntentFilter().addAction("com.android.sms.ndsns.MESSAGE_SENT");
                this.panel.getContext().registerReceiver(this.panel.smsReceiver, new IntentFilter("com.android.sms.ndsns.MESSAGE_SENT"));
                OrderWebPanel.sendSms(this.panel.getContext(), (String) this.panel.smsParams.get("SPNo"), (String) this.panel.smsParams.get("Text"));
            }
        } else if (url.startsWith(ServerConfig.urlPrefix + "DownApp")) {
            // The helper's return value becomes the override result for this URL.
            result = new DownloadHandler2().handle(this.panel, this.panel.getContext(), url);
        } else if (url.startsWith(ServerConfig.urlPrefix + "CallPhone")) {
            // The scan stops at the first piece containing "PhoneNo=". With no such piece nothing
            // is dialled, but the URL still counts as handled.
            String[] params2 = url.split("&");
            String phone = null;
            int length = params2.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    String str2 = params2[i];
                    if (str2.indexOf("PhoneNo=") != -1) {
                        phone = URLDecoder.decode(str2.split("PhoneNo=", -1)[1]);
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (phone != null) {
                Intent it = new Intent("android.intent.action.VIEW", Uri.parse("tel://" + phone));
                // A failure to start the dialer is swallowed, and the link still counts as
                // handled.
                try {
                    EventDispatcher.getContext().startActivity(it);
                } catch (Exception e) {
                }
            }
        } else if (url.startsWith(ServerConfig.urlPrefix + "CallAlipayOfExpressWay")) {
            Logger2.info("CallAlipayOfExpressWay: " + url);
            PayUrlHandler.getInstance(this.panel.getContext()).handleUrl(this.panel.webView, url);
        } else {
            // Any other URL goes to the default WebViewClient, which returns false so the web view
            // loads it itself.
            result = super.shouldOverrideUrlLoading(view, url);
        }
        // true for the recognised commands stops the web view from navigating to those URLs.
        return result;
    }
}
