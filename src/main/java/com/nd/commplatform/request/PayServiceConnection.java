/*
 * Connects the pay service to an AlixPayClient. On connect it stores the service interface and
 * notifies the lock that PayRunnable waits on; on disconnect it clears the reference.
 */
package com.nd.commplatform.request;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

final class PayServiceConnection implements ServiceConnection {

	final AlixPayClient owner;

	PayServiceConnection(AlixPayClient owner) {
		this.owner = owner;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		synchronized (owner.lock) {
			owner.payService = IAlixPay.Stub.asInterface(service);
			owner.lock.notify();
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		owner.payService = null;
	}
}
