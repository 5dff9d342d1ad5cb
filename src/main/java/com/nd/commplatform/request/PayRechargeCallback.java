/*
 * Handles the balance result that comes before a purchase screen opens. On success with a balance,
 * it stores the balance, registers the pay listener, builds an intent for SNSControlCenterActivity
 * carrying the product and its serial, and drops that serial from the facade's cache. It then
 * compares the balance with price times count. It navigates with code 1114, flagged to pay after
 * recharging, when funds fall short, and with 1202 otherwise. On failure the pay listener gets
 * -18003, or a toast is shown when there is no listener.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.Intent;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.entry.NdBuyInfo;

final class PayRechargeCallback extends NdCallbackListener {
	final NdMiscCallbackListener.OnPayProcessListener listener;
	final Context context;
	final NdBuyInfo buyInfo;
	final boolean rechargeEnabled;
	final PlatformFacade2 owner;

	PayRechargeCallback(
			final PlatformFacade2 owner,
			final NdMiscCallbackListener.OnPayProcessListener listener,
			final Context context,
			final NdBuyInfo buyInfo) {
		this.owner = owner;
		this.listener = listener;
		this.context = context;
		this.buyInfo = buyInfo;
		// This is the only assignment and it sets true, so the shortfall branch always adds the
		// pay-after-recharge extra.
		rechargeEnabled = true;
	}

	@Override
	public final void onResult(final int errorCode, final Object value) {
		final Double balance = (Double) value;
		if (errorCode == 0 && balance != null) {
			AccountManager.getInstance().setBalance(balance);
			NdMiscCallbackListener.setPayListener(listener);
			final Intent intent = new Intent(context.getApplicationContext(), SNSControlCenterActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("productInfo", buyInfo);
			intent.putExtra("nd_cooOrderSerial", buyInfo.getSerial());

			PlatformFacade.getInstance().removeCachedItem(buyInfo.getSerial());

			// Amounts are compared in hundredths as whole numbers
			final double normalCurrentBalance = Double.parseDouble(CommState.balance);
			final double normalBuyPrice = buyInfo.getProductPrice();
			final double normalBuyCount = (double) buyInfo.getCount();
			// Scaling by 100 and truncating to long gives whole cents. For example, a balance of
			// 10.00 is 1000, and a price of 3.5 times a count of 3 is 1050, so 1000 < 1050 marks
			// the funds as short.
			final long normalInt64Balance = (long) (normalCurrentBalance * 100.0);
			final long normalInt64Price = (long) (normalBuyPrice * normalBuyCount * 100.0);
			final boolean rechargeNoEnough = normalInt64Balance < normalInt64Price;

			// A zero price or zero count always takes the sufficient-funds branch, even if the
			// comparison said the funds were short.
			if (
					CommState.balance != null &&
							buyInfo != null &&
							buyInfo.getProductPrice() != 0 &&
							buyInfo.getCount() != 0 &&
							rechargeNoEnough) {
				if (rechargeEnabled) {
					ErrorCodeStore.record(2, -18004);
					intent.putExtra("SNSBalanceNoEnoughView_payAfterRecharge", true);
				} else {
					ErrorCodeStore.record(2, -18004);
					intent.removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
				}

				ConnectionUtil.setState(-3);
				EventDispatcher.navigate(context, intent, 1114);
			} else {
				ErrorCodeStore.record(2, -18004);
				intent.removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
				EventDispatcher.navigate(context, intent, 1202);
			}
		} else {
			if (listener != null) {
				listener.onPayResult(-18003);
			} else {
				ToastUtil.showError(this, context, errorCode);
			}
		}
	}
}
