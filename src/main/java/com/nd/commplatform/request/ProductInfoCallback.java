/*
 * Runs the first step of a purchase. It receives product info, then queries purchase eligibility
 * by app id, product id and pay mode, passing along a PurchaseResultCallback that reads this
 * object's fields. A failure or a null product reports -24002 with the purchase-failed string.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdProductInfo;

final class ProductInfoCallback extends NdCallbackListener {

	ProductInfoCallback(PlatformFacade2 owner, NdCallbackListener listener,
			int payMode, NdBaseProductInfo baseProductInfo,
			int quantity, Context context) {
		this.owner = owner;
		this.listener = listener;
		this.payMode = payMode;
		this.baseInfo = baseProductInfo;
		this.quantity = quantity;
		this.context = context;
	}

	@Override
	public final void onResult(int errCode, Object data) {
		NdProductInfo p = (NdProductInfo) data;
		// This check runs before the error branch, so a finished listener also gets no failure
		// report.
		if (listener != null && listener.isFinished()) return;
		if (errCode == 0 && p != null) {
			NdCallbackListener callback = new PurchaseResultCallback(this, p);
			PlatformFacade.getInstance();
			PlatformFacade.getInstance();
			PlatformFacade.queryByKeyAndType(PlatformFacade.getAppId(),
					baseInfo.getProductId(), payMode, context, callback);
		} else {
			PlatformFacade2.notifyPayResult(context, listener,
					-24002, null,
					StringRes.purchase_failed, false);
		}
	}

	final PlatformFacade2 owner;
	final NdCallbackListener listener;
	final int payMode;
	final NdBaseProductInfo baseInfo;
	final int quantity;
	final Context context;
}
