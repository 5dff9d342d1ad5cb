// Stands in for the payment app's callback interface (com.alipay.android.app), which the SDK hands
// to IAlixPay.registerCallback. The SDK calls none of its methods; the stand-in only carries the
// binder the payment app would call back on. See IAlixPay.
package com.alipay.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IRemoteServiceCallback extends IInterface {

	/** The caller's side, passed to the payment app through its binder. */
	class Stub extends Binder implements IRemoteServiceCallback {
		static final String DESCRIPTOR = "com.alipay.android.app.IRemoteServiceCallback";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
