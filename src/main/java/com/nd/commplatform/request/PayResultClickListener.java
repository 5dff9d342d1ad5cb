/*
 * Positive button of the payment-failure alert built by PayResultCallback; it cancels the dialog
 * and does nothing else.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class PayResultClickListener
  implements DialogInterface.OnClickListener
{
  final PayResultCallback owner;
  
  PayResultClickListener(PayResultCallback paramPayResultCallback)
  {
    this.owner = paramPayResultCallback;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
