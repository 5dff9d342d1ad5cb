/*
 * Click handler that asks the owning PayFriendListContent's pageLoader to load; the byte
 * constructor argument is unused and only delegates to the private constructor.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ButtonListener
  implements View.OnClickListener
{
  final PayFriendListContent owner;
  
  private ButtonListener(PayFriendListContent paramPayFriendListContent)
  {
    this.owner = paramPayFriendListContent;
  }
  
  ButtonListener(PayFriendListContent paramPayFriendListContent, byte paramByte)
  {
    this(paramPayFriendListContent);
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.owner.pageLoader.load();
  }
}
