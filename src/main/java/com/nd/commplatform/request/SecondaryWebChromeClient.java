/*
 * Shows a UnionPayWebView page's JavaScript alert and confirm calls as native dialogs, and mirrors
 * the load progress on the host's progress bar. Each dialog passes the JsResult to a small
 * listener class that confirms or cancels it. Both handlers return true, so the WebView waits for
 * that answer and shows no dialog of its own. When script closes the window, a null event is
 * dispatched.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class SecondaryWebChromeClient extends WebChromeClient {
    final UnionPayWebView host;

    private SecondaryWebChromeClient(
            final UnionPayWebView paramUnionPayWebView) {
        super();
        host = paramUnionPayWebView;
    }

    /**
     * The byte argument is not used; this constructor only forwards to the private one.
     */
    SecondaryWebChromeClient(final UnionPayWebView paramUnionPayWebView,
                             final byte paramByte) {
        this(paramUnionPayWebView);
    }

    @Override
    public final void onCloseWindow(final WebView webview) {
        EventDispatcher.dispatch(null);
    }

    /**
     * The alert cannot be cancelled, so OK, which confirms the result, is the only way to close
     * it.
     */
    @Override
    public final boolean onJsAlert(final WebView webview,
                                   final String s,
                                   final String s1,
                                   final JsResult jsresult) {
        (new AlertDialog.Builder(host.getContext())).setMessage(s1)
                .setPositiveButton(
                        android.R.string.ok,
                        new SecondaryJsAlertOkListener(this, jsresult))
                .setCancelable(false).create().show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(final WebView webview,
                                     final String s,
                                     final String s1,
                                     final JsResult jsresult) {
        android.app.AlertDialog.Builder builder = new AlertDialog.Builder(host.getContext());
        builder.setMessage(s1);
        builder.setPositiveButton(
                android.R.string.ok,
                new SecondaryJsConfirmOkListener(this, jsresult));
        builder.setNeutralButton(
                android.R.string.cancel,
                new SecondaryJsConfirmCancelListener(this, jsresult));
        // With the back key and outside taps both disabled, one of the two buttons must settle the
        // JsResult.
        builder.setCancelable(false);
        builder.show().setCanceledOnTouchOutside(false);
        return true;
    }

    @Override
    public final void onProgressChanged(final WebView webview, final int i) {
        // Progress from 0 to 99 shows the bar; 100 or any value outside that range hides it.
        if (i >= 0 && i < 100) {
            host.progressBar.setVisibility(View.VISIBLE);
            return;
        } else {
            host.progressBar.setVisibility(View.GONE);
            return;
        }
    }
}
