/*
 * Back button on a PhoneNumberContent; it calls EventDispatcher.dispatch with null data and never
 * reads the owner.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PhoneNumberBackListener
  implements View.OnClickListener
{
  final PhoneNumberContent owner;
  
  PhoneNumberBackListener(PhoneNumberContent paramPhoneNumberContent)
  {
    this.owner = paramPhoneNumberContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.dispatch((DataBundle)null);
  }
}
