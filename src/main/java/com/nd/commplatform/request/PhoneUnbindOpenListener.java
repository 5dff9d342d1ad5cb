/*
 * Click handler on a PhoneUnbindContent that passes its current phoneNumber, read when clicked, to
 * PhoneBindContent.requestBind.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PhoneUnbindOpenListener
  implements View.OnClickListener
{
  final PhoneUnbindContent owner;
  
  PhoneUnbindOpenListener(PhoneUnbindContent paramPhoneUnbindContent)
  {
    this.owner = paramPhoneUnbindContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PhoneBindContent.requestBind(this.owner.phoneNumber);
  }
}
