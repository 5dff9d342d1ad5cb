/*
 * Runs a pay request off the calling thread. It waits until the service connection supplies the
 * pay service, then calls Pay with the order data. After that it unregisters, unbinds and posts
 * message 1 to the handler.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class PayRunnable implements Runnable {

	final AlixPayClient owner;

	final String orderData;
	final int what = 1;
	final String payResult;
	final Handler handler;

	PayRunnable(AlixPayClient owner, String orderData, String payResult, Handler handler) {
		this.owner = owner;
		this.orderData = orderData;

		this.payResult = payResult;
		this.handler = handler;
	}

	@Override
	public final void run() {
		try {
			// Waits on the shared lock, which PayServiceConnection notifies after setting
			// payService.
			synchronized (owner.lock) {
				if (owner.payService == null) {
					owner.lock.wait();
				}
			}
			owner.payService.registerCallback(owner.callback);
			Logger2.info(owner.payService.Pay(orderData));
			owner.paying = false;
			owner.payService.unregisterCallback(owner.callback);
			owner.context.getApplicationContext().unbindService(owner.connection);
			Message msg = new Message();
			msg.what = what;
			msg.obj = payResult;
			handler.sendMessage(msg);
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = what;
			msg.obj = null;
			handler.sendMessage(msg);
		}
	}
}
