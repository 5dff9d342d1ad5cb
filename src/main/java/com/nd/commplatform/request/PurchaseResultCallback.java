/*
 * Runs the second step of a purchase, after ProductInfoCallback. When the eligibility query
 * succeeds and allows buying, it builds an NdBuyInfo, picks a navigation code by balance, and
 * routes to either the recharge flow or SNSControlCenterActivity. Otherwise, a server message is
 * toasted before -24002 is reported; with no message, -24002 goes out with the purchase-failed
 * string.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;

final class PurchaseResultCallback extends NdCallbackListener {

	PurchaseResultCallback(ProductInfoCallback owner,
			NdProductInfo productInfo) {
		this.owner = owner;
		this.productInfo = productInfo;
	}

	@Override
	public final void onResult(int errCode, Object data) {
		NdReqPurchaseResultInfo res = (NdReqPurchaseResultInfo) data;
		if (errCode == 0 && res != null
				&& res.getResultCode() == 0 && res.isCanBuy() == true) {
			NdBuyInfo productInfo = new NdBuyInfo();
			// The count is filled from payMode; quantity only selects the branch below.
			productInfo.setCount(owner.payMode);
			productInfo.setPrice(this.productInfo.getPrice());
			productInfo.setProductId(owner.baseInfo.getProductId());
			productInfo.setProductName(this.productInfo.getName());
			productInfo.setOriginalPrice(this.productInfo.getOriginalPrice());
			productInfo.setDescription(this.productInfo.getDescription());
			productInfo.setSerial(res.getSerial());

			// Starts at 1114 and becomes 1302 when the balance covers price times payMode; for
			// example, a product price of 5 with payMode 2 needs a balance of at least 10.
			int intCode = 1114;
			// 判断余额是否不足
			boolean isBalanceEnough = productInfo.getProductPrice() * owner.payMode
				<= AccountManager.getInstance().getAccountInfo().getBalance();
			if (isBalanceEnough) {
				intCode = 1302;
			} else {
				ConnectionUtil.setState(-3);
			}
			// The listener and -18004 are stored before either branch navigates away.
			ErrorCodeStore.record(owner.listener);
			ErrorCodeStore.record(2, -18004);
			// A non-negative quantity opens recharge and dispatches the code; a negative one
			// starts the control center with the buy info, its serial and the pay-after-recharge
			// flag.
			if (owner.quantity >= 0) {
				ConnectionUtil.openRecharge(owner.quantity, productInfo);
				EventDispatcher.dispatch(intCode, null);
			} else {
				Context mContext = owner.context.getApplicationContext();
				Intent intent = new Intent(mContext, SNSControlCenterActivity.class);
				// NEW_TASK is required because the start uses the application context rather than
				// an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("productInfo", productInfo);
				intent.putExtra("nd_cooOrderSerial", productInfo.getSerial());
				intent.putExtra("SNSBalanceNoEnoughView_payAfterRecharge", true);
				EventDispatcher.navigate(owner.context, intent, intCode);
			}
		} else if (res != null && !TextUtils.isEmpty(res.getMessage())) {
			ToastUtil.show(owner.context, res.getMessage());
			PlatformFacade2.notifyPayResult(owner.context, owner.listener,
					-24002, null, 0, false);
		} else {
			PlatformFacade2.notifyPayResult(owner.context, owner.listener,
					-24002, null,
					StringRes.purchase_failed, false);
		}
	}

	final ProductInfoCallback owner;
	final NdProductInfo productInfo;
}
