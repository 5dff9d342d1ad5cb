/*
 * Handles the virtual currency balance fetched before a product is bought. It returns at once if
 * the caller's listener has finished. On success it stores the balance and the auth state in
 * AccountManager, then requests the product with request code 604, using requestProduct for a
 * custom currency and requestProductById otherwise. On failure it reports -24001 together with the
 * original error code through notifyPayResult.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

final class VirtualCurrencyBalanceCallback extends NdCallbackListener {
	final NdCallbackListener listener;
	final NdBaseProductInfo productInfo;
	final int quantity;
	final Context context;
	final PlatformFacade2 owner;
	final int requestCode;

	VirtualCurrencyBalanceCallback(
			final PlatformFacade2 owner,
			final NdCallbackListener listener,
			final NdBaseProductInfo productInfo,
			final int quantity,
			final Context context) {
		this.owner = owner;
		this.listener = listener;
		this.requestCode = 604;
		this.productInfo = productInfo;
		this.quantity = quantity;
		this.context = context;
	}

	@Override
	public final void onResult(final int errorCode, final Object value) {

		final NdVirtualCurrencyBalance vcb = (NdVirtualCurrencyBalance) value;

		if (listener != null && listener.isFinished()) {
			return;
		}

		if (errorCode == 0 && vcb != null) {
			final AccountManager manager = AccountManager.getInstance();
			// The auth state follows whether auto login is allowed at this moment, and it is
			// stored together with the balance before the product request is made.
			manager.setAuthState(PlatformFacade.getInstance().isAutoLoginAllowed());
			manager.setCurrencyBalance(vcb);
			if (vcb.getCurrency().getType()
					== NdVirtualCurrency.NdVirtualCurrencyType.CUSTOM) {

				PlatformFacade2.requestProduct(
						owner,
						requestCode,
						productInfo,
						quantity,
						context,
						listener);

			} else {

				PlatformFacade2.requestProductById(
						owner,
						requestCode,
						productInfo,
						quantity,
						context,
						listener);

			}
		} else {
			PlatformFacade2.notifyPayResult(
					context,
					listener,
					-24001,
					null,
					errorCode,
					true);
		}
	}
}
