/*
 * Handles an init result on behalf of InitManager: on code 0 the value from checkInitResult goes
 * to finishLoading; on failure, mode 1 finishes loading with 0 and other modes show a
 * non-cancelable alert whose button leads to finishLoading with 1. InitDialogClickListener reads
 * this object's fields to make that later call.
 */
package com.nd.commplatform.request;

import android.app.Activity;
import android.app.AlertDialog;

import com.nd.commplatform.NdCallbackListener;

final class InitResultCallback extends NdCallbackListener
{
	InitResultCallback(InitManager initManager, Activity activity, LoadingDialog dialog, LoadingPageView loadingPage, long timestamp, int mode)
	{
		this.outer = initManager;
		this.activity = activity;
		this.dialog = dialog;
		this.loadingPage = loadingPage;
		this.timestamp = timestamp;
		this.mode = mode;
	}

	@Override
	public final void onResult(int code, Object data)
	{
        // A non-Integer data value throws ClassCastException here, before any context setup or
        // branch.
        Integer result = (Integer)data;
        Activity hostActivity = this.activity;
        // Runs for every code, so the helper has the application context before either path.
        SdkHelper.initContext(hostActivity.getApplicationContext());
        switch (code)
        {
            // Code 0 is success: the result from checkInitResult is passed on to finishLoading.
            case 0:
        	int region = InitManager.checkInitResult(result, this.activity);
        	InitManager.finishLoading(this.outer, this.dialog, this.loadingPage, this.activity, this.timestamp, region);
        	return;
        }
        // Configuration failed
        switch (mode)
        {
        // In mode 1 a failure still goes through finishLoading, with 0 as the last argument.
        case 1:
			InitManager.finishLoading(this.outer, this.dialog, this.loadingPage, this.activity, this.timestamp, 0);
        	break;
        default:
        {
        	AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        	// Non-cancelable, so the positive button is the only way to dismiss it.
        	builder.setCancelable(false);
        	builder.setTitle(StringRes.titleText);
        	builder.setMessage(StringRes.messageText);
        	builder.setPositiveButton(StringRes.positiveText, new InitDialogClickListener(this));
        	builder.show();
        	break;
        }
        }
	}

	final InitManager outer;

	final Activity activity;

	final LoadingDialog dialog;

	final LoadingPageView loadingPage;

	final int mode;

	final long timestamp;
}
