/*
 * Refresh button that calls PhoneVerifyContent.requestVerify on the owning page each time it is
 * clicked.
 */
package com.nd.commplatform.request;

import android.view.View;

final class PhoneVerifyRefreshListener
  implements View.OnClickListener
{
  final PhoneVerifyContent owner;
  
  PhoneVerifyRefreshListener(PhoneVerifyContent paramPhoneVerifyContent)
  {
    this.owner = paramPhoneVerifyContent;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PhoneVerifyContent.requestVerify(this.owner);
  }
}
