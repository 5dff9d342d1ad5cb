/*
 * Chrome client for an SmsWebPanel's web view that replaces JavaScript alert and confirm with
 * native dialogs and mirrors page progress on the panel's progress bar. Both dialogs are
 * non-cancelable, so the page's JsResult is settled only by a button listener: OK confirms and the
 * neutral button cancels. Closing the window dispatches a null event through EventDispatcher.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class DialogWebChromeClient extends WebChromeClient {
    final SmsWebPanel panel;

    private DialogWebChromeClient(SmsWebPanel smsWebPanel) {
        this.panel = smsWebPanel;
    }

    /**
     * The byte argument is ignored. This constructor only forwards to the private one.
     */
    DialogWebChromeClient(SmsWebPanel smsWebPanel, byte ignored) {
        this(smsWebPanel);
    }

    @Override
    public final void onCloseWindow(WebView window) {
        EventDispatcher.dispatch(null);
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(this.panel.getContext()).setMessage(message).setPositiveButton(android.R.string.ok, new JsAlertOkListener(this, result)).setCancelable(false).show().setCanceledOnTouchOutside(false);
        // Returning true tells WebView the alert is handled here, so the script waits for the
        // JsResult instead of WebView showing its own dialog.
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.panel.getContext());
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new JsConfirmOkListener(this, result));
        builder.setNeutralButton(android.R.string.cancel, new JsConfirmCancelListener(this, result));
        builder.setCancelable(false);
        builder.show().setCanceledOnTouchOutside(false);
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The bar is hidden at 100 or above and for negative values, and shown for 0 through 99.
        if (newProgress < 0 || newProgress >= 100) {
            this.panel.progressBar.setVisibility(View.GONE);
        } else {
            this.panel.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
