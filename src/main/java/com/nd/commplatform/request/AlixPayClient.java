package com.nd.commplatform.request;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;

/**
 * Pays one order through the payment app's service: binds it (PayServiceConnection), then a
 * PayRunnable hands the order over on its own thread and tells the handler when the app is done.
 */
final class AlixPayClient {

	/** The payment app's pay service. */
	static final String SERVICE_ACTION = "com.alipay.android.app.IAlixPay";
	static final String SERVICE_PACKAGE = "com.alipay.android.app";

	/** Guards payService between the binding and the PayRunnable waiting for it. */
	final Object lock = new Object();
	final Context context;
	final ServiceConnection connection = new PayServiceConnection(this);
	/** Handed to the service while it pays. */
	final IRemoteServiceCallback callback = new IRemoteServiceCallback.Stub();
	IAlixPay payService;
	/** True from the start of a payment until the app has answered. */
	boolean paying = false;

	AlixPayClient(Context context) {
		this.context = context;
	}

	/**
	 * Starts paying orderInfo; when the app is done, the handler gets what 1 with resultScript.
	 * False, and nothing started, when a payment is under way or the payment app's service cannot
	 * be bound (the app is not installed).
	 */
	final boolean pay(String orderInfo, Handler handler, String resultScript) {
		if (paying) {
			return false;
		}
		Intent intent = new Intent(SERVICE_ACTION);
		intent.setPackage(SERVICE_PACKAGE);
		Context appContext = context.getApplicationContext();
		boolean bound = false;
		if (appContext.getPackageManager().resolveService(intent, 0) != null) {
			try {
				bound = appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
			} catch (SecurityException e) {
				Logger2.error(e);
			}
		}
		if (!bound) {
			return false;
		}
		paying = true;
		new Thread(new PayRunnable(this, orderInfo, resultScript, handler)).start();
		return true;
	}
}
