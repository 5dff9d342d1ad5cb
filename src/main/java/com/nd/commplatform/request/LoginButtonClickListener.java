/*
 * Handles the login button on the bind frame. It reads both input fields and installs a
 * ThirdAccountBindCallback, carrying the first field's text, as callback 1 on the frame. It then
 * turns loading on and asks PlatformFacade to query by the two texts for the frame's platform id,
 * parsed as an int.
 */
package com.nd.commplatform.request;

import android.view.View;

final class LoginButtonClickListener implements View.OnClickListener {
  final ThirdPartyBindFrame owner;
  
  LoginButtonClickListener(ThirdPartyBindFrame owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onClick(View view) {
    String firstText = this.owner.firstInput.getText().toString();
    String secondText = this.owner.secondInput.getText().toString();
    ThirdAccountBindCallback thirdAccountBindCallback = new ThirdAccountBindCallback(this, firstText);
    this.owner.setLoading(false);
    this.owner.replaceCallback(1, thirdAccountBindCallback);
    this.owner.setLoading(true);
    PlatformFacade platformFacade = PlatformFacade.getInstance();
    platformFacade.queryByKeyPair(Integer.parseInt(this.owner.platform.getId()), firstText, secondText, this.owner.getContext(), thirdAccountBindCallback);
  }
}
