/*
 * Finishes a third-party login once loading is turned off. A zero code records 0 under keys 1 and
 * 3, saves the account type and the NdThirdAccountTypeInfo, and calls EventDispatcher.closeAll.
 * Any other code dispatches a null event and shows an error toast. The result is cast before the
 * code is checked, so it must be null or an NdThirdAccountTypeInfo.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class ThirdAccountLoginCallback extends NdCallbackListener {
  final ThirdPartyBindFrame owner;
  
  ThirdAccountLoginCallback(ThirdPartyBindFrame owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onResult(int code, Object result) {
    NdThirdAccountTypeInfo info = (NdThirdAccountTypeInfo)result;
    this.owner.setLoading(false);
    if (code == 0) {
      ErrorCodeStore.record(1, code);
      ErrorCodeStore.record(3, code);
      (new AccountStore(this.owner.getContext())).saveAccount(this.owner.getContext(), String.valueOf(info.getAccountType()));
      AccountManager.getInstance().save(info);
      EventDispatcher.closeAll();
    } else {
      EventDispatcher.dispatch(null);
      ToastUtil.showError(this, this.owner.getContext(), code);
    } 
  }
}
