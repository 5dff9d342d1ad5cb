/*
 * Dialog button handler for a BuyConfirmContent that only cancels the dialog; the stored owner is
 * not used.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class SubmitCancelListener
  implements DialogInterface.OnClickListener
{
  final BuyConfirmContent owner;
  
  SubmitCancelListener(BuyConfirmContent paramBuyConfirmContent)
  {
    this.owner = paramBuyConfirmContent;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
