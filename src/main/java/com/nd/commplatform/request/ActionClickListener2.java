/*
 * Click handler for a BuyConfirmContent that picks the next purchase step. When
 * PlatformFacade.isOfflineEnabled() is false it starts password setup; when auto login is allowed
 * it starts a password check; otherwise it submits the payment straight away.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ActionClickListener2
  implements View.OnClickListener
{
  final BuyConfirmContent owner;
  
  private ActionClickListener2(BuyConfirmContent paramBuyConfirmContent)
  {
    this.owner = paramBuyConfirmContent;
  }
  
  /**
   * The byte argument is unused; this package-visible constructor only delegates to the private
   * one.
   */
  ActionClickListener2(BuyConfirmContent paramBuyConfirmContent, byte paramByte)
  {
    this(paramBuyConfirmContent);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    PlatformFacade.getInstance();
    if (!PlatformFacade.isOfflineEnabled())
    {
      BuyConfirmContent.startPasswordSetup(this.owner);
      return;
    }
    PlatformFacade.getInstance();
    if (PlatformFacade.isAutoLoginAllowed())
    {
      BuyConfirmContent.startPasswordCheck(this.owner);
      return;
    }
    BuyConfirmContent.submitPayment(this.owner);
  }
}
