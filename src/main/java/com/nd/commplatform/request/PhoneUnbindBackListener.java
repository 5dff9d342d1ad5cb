/*
 * Back button on a PhoneUnbindContent; it calls EventDispatcher.dispatch with null data without
 * touching the owner.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PhoneUnbindBackListener
  implements View.OnClickListener
{
  final PhoneUnbindContent owner;
  
  PhoneUnbindBackListener(PhoneUnbindContent paramPhoneUnbindContent)
  {
    this.owner = paramPhoneUnbindContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.dispatch((DataBundle)null);
  }
}
