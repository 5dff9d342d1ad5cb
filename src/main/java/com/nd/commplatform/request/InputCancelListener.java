package com.nd.commplatform.request;

import android.content.DialogInterface;

final class InputCancelListener
  implements DialogInterface.OnClickListener
{
  final BuyConfirmContent owner;
  
  InputCancelListener(BuyConfirmContent paramBuyConfirmContent)
  {
    this.owner = paramBuyConfirmContent;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
