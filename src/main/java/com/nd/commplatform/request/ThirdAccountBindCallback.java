/*
 * Handles the result of the key-pair query that LoginButtonClickListener starts, and always clears
 * the frame's loading state first. On success it either saves the third-party account and calls
 * EventDispatcher.closeAll, or hands control back through the frame's finishBind. On failure it
 * shows an error toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class ThirdAccountBindCallback extends NdCallbackListener {
  final String accountName;
  
  final LoginButtonClickListener clickListener;
  
  ThirdAccountBindCallback(LoginButtonClickListener clickListener, String accountName) {
    this.clickListener = clickListener;
    this.accountName = accountName;
  }
  
  @Override
  public final void onResult(int code, Object result) {
    this.clickListener.owner.setLoading(false);
    if (code == 0) {
      // Binding goes ahead only when a default channel is set and non-empty, achievements are
      // enabled and the current login is not a guest login. If any check fails, the code falls
      // back to finishBind.
      boolean canBind = true;
      PlatformFacade achievementFacade = PlatformFacade.getInstance();
      boolean achievementEnabled = achievementFacade.isAchievementEnabled();
      PlatformFacade channelFacade = PlatformFacade.getInstance();
      String channel = channelFacade.getDefaultChannel();
      if (channel == null || channel.length() <= 0 || !achievementEnabled) {
        canBind = false;
      } else {
        PlatformFacade platformFacade = PlatformFacade.getInstance();
        if (platformFacade.isGuestLogin())
          canBind = false; 
      } 
      if (canBind) {
        // The account type is the frame platform's id parsed as an int, so a non-numeric id throws
        // NumberFormatException here. The name is the first input's text, captured at click time.
        NdThirdAccountTypeInfo info = new NdThirdAccountTypeInfo(Integer.parseInt(this.clickListener.owner.platform.getId()), this.accountName, true);
        AccountManager.getInstance().save(info);
        (new AccountStore(this.clickListener.owner.getContext())).saveAccount(this.clickListener.owner.getContext(), this.clickListener.owner.platform.getId());
        // In this branch code is always 0, so 0 is recorded under key 1.
        ErrorCodeStore.record(1, code);
        EventDispatcher.closeAll();
      } else {
        ThirdPartyBindFrame.finishBind(this.clickListener.owner);
      } 
    } else {
      // Any nonzero code only produces an error toast built from that code.
      ToastUtil.showError(this, this.clickListener.owner.getContext(), code);
    } 
  }
}
