package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;
import com.nd.commplatform.entry.NdVirtualPayResult;

/**
 * Passes the answer of a purchase paid with the custom virtual currency (request 604) on as a pay
 * result: 0 when the product was bought, else the server's code and message.
 */
final class VirtualPayResultCallback extends NdCallbackListener {
	final NdCallbackListener target;

	VirtualPayResultCallback(NdCallbackListener target) {
		this.target = target;
	}

	@Override
	public final void onResult(int code, Object data) {
		NdReqPurchaseResultInfo info = (NdReqPurchaseResultInfo) data;
		NdVirtualPayResult result = null;
		if (info != null) {
			result = new NdVirtualPayResult(info.isCanBuy() ? 0 : info.getResultCode(), info.getMessage());
		}
		if (target != null && !target.isFinished()) {
			target.onResult(code, result);
		}
	}
}
