/*
 * Dialog button handler that only cancels the dialog it belongs to; the owning content reference
 * is kept, but onClick does not use it.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.widget.NdFrameInnerContent;

final class InputCancelListener
  implements DialogInterface.OnClickListener
{
  final NdFrameInnerContent owner;
  
  InputCancelListener(NdFrameInnerContent paramBuyConfirmContent)
  {
    this.owner = paramBuyConfirmContent;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
