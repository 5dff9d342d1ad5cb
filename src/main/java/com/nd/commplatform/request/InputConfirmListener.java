/*
 * Confirm button of a text-input dialog. Empty text, and text that UserTextFormatter rejects, only
 * produce a toast. Otherwise the listener installs an InputConfirmCallback in callback slot 1,
 * shows loading, sends the text through PlatformFacade.queryByTwoKeys and cancels the dialog.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

import com.nd.commplatform.NdCallbackListener;

final class InputConfirmListener
  implements DialogInterface.OnClickListener
{
  final NdFrameInnerContent owner;
  final EditText input;
  
  InputConfirmListener(NdFrameInnerContent paramBuyConfirmContent, EditText paramEditText)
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
    if (!UserTextFormatter.isValid(str))
    {
      ToastUtil.show(this.owner.getContext(), StringRes.inputInvalid);
      return;
    }
    InputConfirmCallback localInputConfirmCallback = new InputConfirmCallback(this);
    // Loading is reset before slot 1 is replaced, then turned on again for the new request.
    this.owner.setLoading(false);
    this.owner.replaceCallback(1, localInputConfirmCallback);
    this.owner.setLoading(true);
    PlatformFacade.getInstance();
    PlatformFacade.queryByTwoKeys(null, str, this.owner.getContext(), (NdCallbackListener)localInputConfirmCallback);
    paramDialogInterface.cancel();
  }
}
