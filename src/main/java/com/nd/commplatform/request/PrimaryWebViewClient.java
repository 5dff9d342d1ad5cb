/*
 * Drives a WebPayView page and intercepts the URLs through which the page asks the client to act.
 * shouldOverrideUrlLoading checks each URL for command names joined to ServerConfig.urlPrefix. A
 * match can dispatch an event, send an SMS, dial a number, open a browser, pass a payment URL to
 * PayUrlHandler or change host state; other URLs get the default handling. State is shared through
 * host fields such as extraParams, smsText, buyInfo, pendingFlag and userAccessEnabled. The SMS
 * commands register host.smsSentReceiver before sending, so PrimarySmsSentReceiver can report
 * back. A load error swaps the page for an error layout, and an SSL error cancels the load.
 */
package com.nd.commplatform.request;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.Map;

final class PrimaryWebViewClient extends WebViewClient {
    final WebPayView host;

    private PrimaryWebViewClient(final WebPayView paramWebPayView) {
        super();
        host = paramWebPayView;
    }

    PrimaryWebViewClient(final WebPayView paramWebPayView, final byte paramByte) {
        this(paramWebPayView);
    }

    @Override
    public final void onPageFinished(final WebView webview, final String s) {
        super.onPageFinished(webview, s);
    }

    @Override
    public final void onPageStarted(
            final WebView webview,
            final String s,
            final Bitmap bitmap) {
        super.onPageStarted(webview, s, bitmap);
        // When a page starts loading with pay type 2 under version 2, a code already stored under
        // key 2 is replaced with -4004 unless it is -6004; if no code is stored, nothing is
        // written.
        if (host.payType == 2 && host.useVersion2 && ErrorCodeStore.has(2)
                && ErrorCodeStore.get(2) != -6004) {
            ErrorCodeStore.record(2, -4004);
        }
    }

    @Override
    public final void onReceivedError(
            final WebView webview,
            final int i,
            final String s,
            final String s1) {
        super.onReceivedError(webview, i, s, s1);
        // Every child of the host, the WebView included, is removed. The error layout then fills
        // the host, and the description the WebView reported goes into its message field.
        host.removeAllViews();
        WebPayView webpayview = host;
        View errorView = LayoutInflater.from(host.getContext())
                .inflate(LayoutRes.load_error, null);
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                -1, -1);
        webpayview.addView(errorView, layoutparams);
        ((TextView) host.findViewById(IdRes.error_message)).setText(s);
    }

    @Override
    public final void onReceivedSslError(
            final WebView webview,
            final SslErrorHandler sslerrorhandler,
            final SslError sslerror) {
        // Pages whose certificate cannot be verified are not loaded
        sslerrorhandler.cancel();
    }

    // Pages call into the client through URLs that start with the command prefix
    @Override
    public final boolean shouldOverrideUrlLoading(
            final WebView webview,
            final String s) {
        // flag is the return value. It stays true for every matched command, so the WebView does
        // not load that URL; only DownApp lets its handler decide.
        boolean flag = true;
        Logger2.info((new StringBuilder()).append("单机支付url捕获: ").append(s).toString());
        WebPayView webpayview = host;
        boolean flag1;
        // pendingFlag turns true once any URL contains OrderSnUsed= and is never reset here. After
        // that, BackToClient closes everything instead of dispatching a null event.
        if (s.indexOf("OrderSnUsed=") != -1) {
            flag1 = flag;
        } else {
            flag1 = webpayview.pendingFlag;
        }
        webpayview.pendingFlag = flag1;
        // The checks use indexOf, so a command name can match anywhere in the URL; the first match
        // in this order wins.
        if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("QueryConsumeRecord")
                .toString()) != -1) {
            EventDispatcher.dispatch(1107, null);
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("QueryCreditRecord")
                .toString()) != -1) {
            EventDispatcher.dispatch(1112, null);
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("BackToClient")
                .toString()) != -1) {
            if (host.pendingFlag) {
                EventDispatcher.closeAll();
            } else {
                EventDispatcher.dispatch(null);
            }
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("SmsSend")
                .toString()) != -1) {
            // The URL is split on &, and each part is checked for Text=, SPNo= and ReturnUrl=.
            // Each value found is URL-decoded into extraParams, which is cleared first so keys
            // from an earlier command do not carry over. For example, a URL ending in
            // &SPNo=12345&Text=a%20b stores SPNo 12345 and Text "a b".
            String as1[] = s.split("&");
            host.extraParams.clear();
            String as2[] = as1;
            int i = as2.length;
            for (int j = 0; j < i; j++) {
                String s12 = as2[j];
                if (s12.indexOf("Text=") != -1) {
                    // The -1 limit keeps the trailing empty string, so a part ending in Text=
                    // gives an empty value at index 1 instead of an index error.
                    String as4[] = s12.split("Text=", -1);
                    host.extraParams.put("Text",
                            URLDecoder.decode(as4[1]));
                } else if (s12.indexOf("SPNo=") != -1) {
                    String as3[] = s12.split("SPNo=", -1);
                    host.extraParams
                            .put("SPNo",
                                    URLDecoder.decode(as3[1]));
                } else if (s12.indexOf("ReturnUrl=") != -1) {
                    String as2x[] = s12.split("ReturnUrl=", -1);
                    host.extraParams
                            .put("ReturnUrl",
                                    URLDecoder.decode(as2x[1]));
                }
            }
            // An SMS is sent only when at least one key was found. The receiver is registered for
            // MESSAGE_SENT before sending, so the send result reaches the ReturnUrl branch of
            // PrimarySmsSentReceiver.
            if (!host.extraParams.isEmpty()) {
                IntentFilter intentfilter2 = new IntentFilter();
                intentfilter2.addAction("com.android.sms.ndsns.MESSAGE_SENT");
                host.getContext().registerReceiver(host.smsSentReceiver,
                        (new IntentFilter("com.android.sms.ndsns.MESSAGE_SENT")));
                Context context1 = host.getContext();
                WebPayView.sendSms(
                        context1,
                        (String) host.extraParams.get("SPNo"),
                        (String) host.extraParams.get("Text"),
                        "com.android.sms.ndsns.MESSAGE_SENT");
            }
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("DownApp")
                .toString()) != -1) {
            DownloadHandler2 downloadhandler2 = new DownloadHandler2();
            WebPayView webpayview2 = host;
            Context context3 = host.getContext();
            // For DownApp, the return value comes from DownloadHandler2.handle, so that handler
            // decides whether the WebView still loads the URL.
            flag = downloadhandler2.handle(webpayview2, context3, s);
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("CallPhone")
                .toString()) != -1) {
            // Only the first part holding PhoneNo= is used. An empty or missing number dials
            // nothing, and a failure to start the activity is ignored.
            String as[] = s.split("&");
            int k = as.length;
            int l = 0;
            String s2 = null;
            for (; l < k; l++) {
                String s5 = as[l];
                if (s5.indexOf("PhoneNo=") != -1) {
                    String as5[] = s5.split("PhoneNo=", -1);
                    s2 = URLDecoder.decode(as5[1]);
                    break;
                }
            }
            if (!TextUtils.isEmpty(s2)) {
                Intent intent1 = new Intent("android.intent.action.VIEW",
                        Uri.parse((new StringBuilder()).append("tel://")
                                .append(s2).toString()));
                try {
                    EventDispatcher.getContext().startActivity(intent1);
                } catch (Exception e) {
                }
            }
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("CallAlipayOfExpressWay")
                .toString()) != -1) {
            PayUrlHandler payurlhandler = PayUrlHandler
                    .getInstance(host.getContext());
            WebView webview2 = host.webView;
            payurlhandler.handleUrl(webview2, s);
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("PayResultNotice")
                .toString()) != -1) {
            // The first part holding result= decides the outcome. A value of 1 records 0 under key
            // 2, and 0 records -18003; both also remove the stored buyInfo by its serial. Any
            // other value, or an empty one, only ends the loop.
            String as[] = s.split("&");
            int k = as.length;
            int l = 0;
            for (; l < k; l++) {
                String s5 = as[l];
                if (s5.indexOf("result=") != -1) {
                    String as7[] = s5.split("result=");
                    if (as7 != null
                            && as7.length > 1
                            && !TextUtils
                                    .isEmpty(as7[1])) {
                        if (as7[1].equals("1")) {
                            if (host.buyInfo != null) {
                                AppDataManager appdatamanager = AppDataManager
                                        .getInstance(host.getContext());
                                appdatamanager
                                        .removeBuyInfo(host.buyInfo.getSerial());
                            }
                            ErrorCodeStore.record(2, 0);
                            break;
                        }
                        if (as7[1].equals("0")) {
                            if (host.buyInfo != null) {
                                AppDataManager appdatamanager1 = AppDataManager
                                        .getInstance(host.getContext());
                                appdatamanager1
                                        .removeBuyInfo(host.buyInfo.getSerial());
                            }
                            ErrorCodeStore.record(2, -18003);
                            break;
                        }
                    }
                    break;
                }
            }
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("OpenInNewWindow")
                .toString()) != -1) {
            // Only the first part holding ToUrl= is used: its decoded value opens through
            // ACTION_VIEW, and a missing handler activity is ignored.
            String as[] = s.split("&");
            int k = as.length;
            int l = 0;
            for (; l < k; l++) {
                String s5 = as[l];
                if (s5.indexOf("ToUrl=") != -1) {
                    String as6[] = s5.split("ToUrl=", -1);
                    String s6 = URLDecoder.decode(as6[1]);
                    if (!TextUtils.isEmpty(s6)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(s6));
                        try {
                            host.getContext()
                                    .startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                    break;
                }
            }
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("CallToSendSms")
                .toString()) != -1) {
            // parseQuery returns the query values by name. CallbackJs goes into smsText, where
            // PrimarySmsSentReceiver finds it after the send.
            java.util.Map map2 = WebPayView.parseQuery(s);
            host.smsText = (String) map2.get("CallbackJs");
            String s3 = (String) map2.get("OrderNo");
            // The stored order is replaced when the page reports another order number
            if (host.buyInfo != null
                    && !TextUtils.isEmpty(s3)
                    && !s3.equals(host.buyInfo.getSerial())) {
                // The record is removed under the old serial before setSerial, then added again,
                // so the store sees it under the new order number.
                AppDataManager appdatamanager2 = AppDataManager
                        .getInstance(host.getContext());
                appdatamanager2.removeBuyInfo(host.buyInfo.getSerial());
                host.buyInfo.setSerial(s3);
                AppDataManager appdatamanager3 = AppDataManager
                        .getInstance(host.getContext());
                appdatamanager3.addBuyInfo(host.buyInfo);
            }
            // This command registers for MESSAGE_SEND_BACK, so its result reaches the JavaScript
            // callback branch of the receiver rather than the ReturnUrl branch.
            host.getContext().registerReceiver(
                    host.smsSentReceiver,
                    (new IntentFilter(
                            "com.android.sms.ndsns.MESSAGE_SEND_BACK")));
            Context context2 = host.getContext();
            String s4 = (String) map2.get("SPNo");
            String s5 = (String) map2.get("Text");
            WebPayView.sendSms(context2, s4, s5,
                    "com.android.sms.ndsns.MESSAGE_SEND_BACK");
        } else if (s.indexOf((new StringBuilder()).append(
                ServerConfig.urlPrefix)
                .append("EnableUserAccess")
                .toString()) != -1) {
            java.util.Map map = WebPayView.parseQuery(s);
            Object s1 = map
                    .get("enable");
            WebPayView webpayview7 = host;
            boolean flag2;
            // Only an enable value of exactly "1" turns user access on and dismisses the loading
            // dialog; any other or missing value turns it off and shows the dialog.
            if ("1".equals(s1)) {
                flag2 = flag;
            } else {
                flag2 = false;
            }
            webpayview7.userAccessEnabled = flag2;
            if (host.userAccessEnabled) {
                host.dismissLoadingDialog();
            } else {
                host.showLoadingDialog();
            }
        } else {
            // Unmatched URLs get the base WebViewClient answer, which lets the WebView load them
            // itself.
            flag = super.shouldOverrideUrlLoading(webview, s);
        }
        return flag;
    }
}
