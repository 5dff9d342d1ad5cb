/*
 * Back button on a PhoneVerifyContent; it calls EventDispatcher.dispatch with null data and
 * ignores the owner.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PhoneVerifyBackListener
  implements View.OnClickListener
{
  final PhoneVerifyContent owner;
  
  PhoneVerifyBackListener(PhoneVerifyContent paramPhoneVerifyContent)
  {
    this.owner = paramPhoneVerifyContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.dispatch((DataBundle)null);
  }
}
