/*
 * Handles a balance query result for a BuyConfirmContent: it clears the page's loading state and
 * passes the value to AccountManager, then either shows the balance or toasts the error code.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class BalanceCallback2
  extends NdCallbackListener
{
  final BuyConfirmContent owner;
  
  BalanceCallback2(BuyConfirmContent paramBuyConfirmContent)
  {
    this.owner = paramBuyConfirmContent;
  }
  
  @Override
  public final void onResult(int paramInt, Object paramObject)
  {
    Double localDouble = (Double)paramObject;
    this.owner.setLoading(false);
    // Runs before the code check, so a failed or null result is passed to AccountManager as well.
    AccountManager.getInstance().updateBalance(localDouble);
    if ((paramInt == 0) && (localDouble != null))
    {
      this.owner.priceView.setText(this.owner.getContext().getString(StringRes.balanceFormat, new Object[] { Double.valueOf(localDouble.doubleValue()) }));
      // Passes the character count of the amount as formatted by owner.format, with the dimen
      // resource, to applyAmountStyle.
      BuyConfirmContent.applyAmountStyle(this.owner, this.owner.priceView, ResDimen.amountTextSize, String.valueOf(this.owner.format.format(localDouble.doubleValue())).length());
      return;
    }
    ToastUtil.showError(this, this.owner.getContext(), paramInt);
  }
}
