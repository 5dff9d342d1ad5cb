package com.nd.commplatform.request;

import android.content.Context;
import android.widget.Toast;

import com.nd.commplatform.NdCallbackListener;

/**
 * Short toasts of the SDK: a text or string resource, the failure of a request by its result code,
 * and the plain "done" message.
 */
public final class ToastUtil {

	private ToastUtil() {
	}

	public static void show(Context context, String text) {
		if (context != null && text != null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}

	public static void show(Context context, int resId) {
		if (context != null) {
			Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The failure of the request of callback: the server's text of it when there is one, else the
	 * result code. Nothing is shown once the callback is finished (its page was closed).
	 */
	public static void showError(NdCallbackListener callback, Context context, int code) {
		if (callback != null && callback.isFinished()) {
			return;
		}
		String text = callback != null ? callback.getValue() : null;
		if (text != null && text.length() > 0) {
			show(context, text);
		} else if (context != null) {
			show(context, context.getString(StringRes.requestFailedCode, code));
		}
	}

	/**
	 * The string resId, unless the callback is finished.
	 */
	public static void showForListener(NdCallbackListener callback, Context context, int resId) {
		if (callback == null || !callback.isFinished()) {
			show(context, resId);
		}
	}

	public static void showDefault(Context context) {
		show(context, StringRes.operationDone);
	}
}
