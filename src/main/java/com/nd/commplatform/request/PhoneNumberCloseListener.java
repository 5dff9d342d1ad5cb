/*
 * Close button on a PhoneNumberContent; like the back button, it only calls
 * EventDispatcher.dispatch with null data.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PhoneNumberCloseListener
  implements View.OnClickListener
{
  final PhoneNumberContent owner;
  
  PhoneNumberCloseListener(PhoneNumberContent paramPhoneNumberContent)
  {
    this.owner = paramPhoneNumberContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    EventDispatcher.dispatch((DataBundle)null);
  }
}
