/*
 * Confirm button of a text-field dialog on a BuyConfirmContent. Empty input is rejected with a
 * toast. Otherwise a SubmitCallback replaces callback slot 1, loading is shown, the text goes to a
 * new PayPasswordRequest and the dialog is cancelled.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.widget.EditText;

final class SubmitClickListener3
  implements DialogInterface.OnClickListener
{
  final BuyConfirmContent owner;
  final EditText input;
  
  SubmitClickListener3(BuyConfirmContent paramBuyConfirmContent, EditText paramEditText)
  {
    this.owner = paramBuyConfirmContent;
    this.input = paramEditText;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    String str = this.input.getText().toString();
    if ((str == null) || (str.length() == 0))
    {
      ToastUtil.show(this.owner.getContext(), this.owner.getContext().getString(StringRes.inputEmpty));
      return;
    }
    SubmitCallback localSubmitCallback = new SubmitCallback(this);
    this.owner.setLoading(false);
    this.owner.replaceCallback(1, localSubmitCallback);
    this.owner.setLoading(true);
    new PayPasswordRequest().requestPayPassword(str, this.owner.getContext(), localSubmitCallback);
    paramDialogInterface.cancel();
  }
}
