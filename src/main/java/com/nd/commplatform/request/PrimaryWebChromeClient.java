/*
 * Shows a WebPayView page's JavaScript alert and confirm calls as native dialogs, and mirrors the
 * load progress on the host's progress bar. Each dialog passes the JsResult to a small listener
 * class that confirms or cancels it. Both handlers return true, so the WebView waits for that
 * answer and shows no dialog of its own. When script closes the window, a null event is
 * dispatched.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class PrimaryWebChromeClient extends WebChromeClient {
    final WebPayView host;

    private PrimaryWebChromeClient(final WebPayView paramWebPayView) {
        super();
        host = paramWebPayView;
    }

    /**
     * The byte argument is not used.
     */
    PrimaryWebChromeClient(final WebPayView paramWebPayView, final byte paramByte) {
        this(paramWebPayView);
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
                        new PrimaryJsAlertOkListener(this, jsresult))
                .setCancelable(false).create().show();
        return true;
    }

    @Override
    public final boolean onJsConfirm(final WebView webview,
                                     final String s,
                                     final String s1,
                                     final JsResult jsresult) {
        AlertDialog.Builder alertdialog$builder = new AlertDialog.Builder(host.getContext());
        alertdialog$builder.setMessage(s1);
        alertdialog$builder.setPositiveButton(
                android.R.string.ok,
                new PrimaryJsConfirmOkListener(this, jsresult));
        alertdialog$builder.setNeutralButton(
                android.R.string.cancel,
                new PrimaryJsConfirmCancelListener(this, jsresult));
        // With the back key and outside taps both disabled, one of the two buttons must settle the
        // JsResult.
        alertdialog$builder.setCancelable(false);
        alertdialog$builder.show().setCanceledOnTouchOutside(false);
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
