package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;

/**
 * Hands a pay page's order to the payment app (AlixPayClient). When the app is not installed the
 * user is told so and nothing is started.
 */
final class PayCaller {

	/**
	 * Pays orderInfo; when the app is done, handler gets what 1 with the page's script callbackFun.
	 * False when nothing was started.
	 */
	final boolean call(String orderInfo, Handler handler, String callbackFun, Context context) {
		if (new AlixPayClient(context).pay(orderInfo, handler, callbackFun)) {
			return true;
		}
		ToastUtil.show(context, StringRes.alipayMissingMessage);
		return false;
	}
}
