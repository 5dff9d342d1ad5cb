/*
 * Parses the query string of URLs loaded in a WebView and acts on the payment calls a page makes
 * to the app. handleUrl splits the query into decoded key/value pairs and takes one of two paths.
 * With availablecallbackfun, it checks whether a fixed payment package is installed, and either
 * shows an alert or calls back into the page's JavaScript. Otherwise, with callparam and
 * opencallbackfun, it hands the call to PayCaller and shows a progress dialog that dismissDialog
 * later closes. One instance is shared through getInstance, which replaces its context on every
 * call.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理webview load到的url的一些参数,处理支付js调用native的参数
 * 
 */
public class PayUrlHandler {
    private static PayUrlHandler isntance;
    Context context;
    private Handler handler;
    private ProgressDialog progressDialog = null;

    private PayUrlHandler(Context context) {
        // Both handlers are built around this instance; callbackHandler is the one passed to
        // PayCaller.call in handleUrl.
        this.handler = new StringMessageHandler(this);
        this.callbackHandler = new ScriptCallHandler(this);
        this.context = context;
    }

    /**
     * 获取PayUrlHandler的实例.
     *
     * @param context 当前的Context
     * @return PayUrlHandler的实例
     */
    public static synchronized PayUrlHandler getInstance(Context context) {
        // The method is synchronized, so two first calls cannot create two instances.
        if (null == isntance) {
            isntance = new PayUrlHandler(context);
        }
        // The dialogs are built on the page that asks now, not on one that may be closed.
        isntance.context = context;
        return isntance;
    }

    // 弹出确认对话框,确认后交给ConfirmClickListener处理
    static void showConfirmDialog(PayUrlHandler owner, Context context, String data) {
        // The positive button passes the owner, the data and this context to UrlClickListener;
        // cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(DrawableIds.dialogIcon);
        builder.setTitle(context.getResources().getString(StringRes.confirmTitle));
        builder.setMessage(context.getResources().getString(StringRes.confirmMessage));
        builder.setPositiveButton(android.R.string.ok, new UrlClickListener(owner, data, context));
        builder.setNegativeButton(context.getResources().getString(android.R.string.cancel), null);
        builder.show();
    }

    /**
     * Walks every installed package and stops at the first whose name matches, ignoring case;
     * returns false when none matches.
     */
    private boolean isAlipayInstalled() {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        boolean result = false;
        for (int i = 0; i < packageInfos.size(); i++) {
            String packName = packageInfos.get(i).packageName;
            if (packName.equalsIgnoreCase("com.alipay.android.app")) {
                result = true;
                break;
            }
        }
        return result;
    }

    final void dismissDialog() {
        try {
            // Clearing the field after dismiss makes a second call do nothing, and lets handleUrl
            // create a new dialog. If dismiss throws, the field keeps its old value.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The WebView of the last payment handed to PayCaller; handleUrl sets it just before the call.
     */
    WebView webView;
    private Handler callbackHandler;

    public final void handleUrl(WebView webView, String url) {
        Logger2.info(url);
        int index = url.indexOf("?");
        url = url.substring(index + 1);
        Map<String, String> map = new HashMap<String, String>();
        String[] params = url.split("&");
        for (int i = 0; i < params.length; i++) {
            String[] kvs = params[i].split("=");
            // Pairs without exactly two parts are dropped, such as "a", "a=" (split drops the
            // trailing empty part) or "a=b=c". A later duplicate key overwrites an earlier one.
            if (kvs.length == 2) {
                String key = kvs[0];
                String value = kvs[1];
                // URLDecoder.decode(String) uses the platform default charset and turns '+' into a
                // space.
                key = URLDecoder.decode(key);
                value = URLDecoder.decode(value);
                map.put(key, value);
            }
        }

        String isPayCheck = map.get("ispaycheck");
        String callParam = map.get("callparam");
        String availableCallback = map.get("availablecallbackfun");
        String openCallback = map.get("opencallbackfun");

        // availablecallbackfun wins: callparam and opencallbackfun are only looked at when it is
        // empty.
        if (!TextUtils.isEmpty(availableCallback)) {
            if (!isAlipayInstalled()) {
                // When the package is missing, the alert appears only if ispaycheck is non-empty;
                // otherwise nothing happens.
                if (!TextUtils.isEmpty(isPayCheck)) {
                    Context context = this.context;
                    String message = this.context.getString(StringRes.alipayMissingMessage);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setIcon(DrawableIds.dialogIcon);
                    builder.setTitle(StringRes.alipayMissingTitle);
                    builder.setMessage(message);
                    builder.setPositiveButton(android.R.string.ok, new DismissClickListener(this));
                    try {
                        builder.show();
                    } catch (Exception e) {
                        // If the dialog cannot be shown, the same message goes to ToastUtil.show
                        // instead.
                        ToastUtil.show(context, message);
                        Logger2.error(e);
                    }
                }
            } else {
                if (null != webView) {
                    WebSettings settings = webView.getSettings();
                    // JavaScript must be on for the javascript: URL to run. The named callback is
                    // called with no arguments; for example, availablecallbackfun=onReady loads
                    // "javascript:{onReady()};".
                    settings.setJavaScriptEnabled(true);
                    webView.loadUrl("javascript:{" + availableCallback + "()};");
                }
            }
        } else {
            if (!TextUtils.isEmpty(callParam) && !TextUtils.isEmpty(openCallback)) {
                this.webView = webView;
                PayCaller callback = new PayCaller();
                // The progress dialog is shown only when call returns true; a false return leaves
                // the screen as it is.
                if (callback.call(callParam, callbackHandler, openCallback, context)) {
                    // Closes a dialog left from an earlier payment and nulls the field, so a new
                    // dialog is made on the current context.
                    this.dismissDialog();
                    Context context = this.context;
                    CharSequence message = this.context.getText(StringRes.progressMessage);
                    // 显示进度条.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(context);
                    }
                    progressDialog.setTitle(null);
                    progressDialog.setMessage(message);
                    progressDialog.setIndeterminate(false);
                    // Not cancelable, so the dialog stays until dismissDialog runs.
                    progressDialog.setCancelable(false);
                    try {
                        progressDialog.show();
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                }
            }
        }
    }
}
