/*
 * Click handler that starts PhoneBindContent.requestBind with the owning page's phoneNumber, read
 * at click time.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PhoneNumberOpenListener
  implements View.OnClickListener
{
  final PhoneNumberContent owner;
  
  PhoneNumberOpenListener(PhoneNumberContent paramPhoneNumberContent)
  {
    this.owner = paramPhoneNumberContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PhoneBindContent.requestBind(this.owner.phoneNumber);
  }
}
