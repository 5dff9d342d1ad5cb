/*
 * Routes an automatic-login result down one of three branches. Code 0 records a status and
 * continues through ensureLogin, which runs ReloginAction when it completes. Codes -104 and -114
 * wipe the cached account, the error-code store and the session state, then show the login frame.
 * Any other code is reported straight away.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

final class AutoLoginCallback extends NdCallbackListener {

	AutoLoginCallback(PlatformFacade2 owner, Context context, boolean immeRetry, String loginAccount) {
		this.owner = owner;
		this.context = context;
		this.retry = immeRetry;
		this.message = loginAccount;
	}

	@Override
	public final void onResult(int errCode, Object data) {
        if (errCode == 0) {
            ErrorCodeStore.record(1, 0);
            LoginFlow.ensureLogin(context, new ReloginAction(this, errCode));
        } else if (errCode != -104 && errCode != -114) {
            NdMiscCallbackListener.notifyLoginResult(context, errCode);
        } else {
        	PlatformFacade.getInstance();
    		PlatformFacade.clearCachedAccount(context, true);
            ErrorCodeStore.clear();
            PlatformFacade.getInstance();
            PlatformFacade.clearSessionState();
            // This is recorded after the clear, so the store holds this entry when the login frame
            // opens.
            ErrorCodeStore.record(1, -12);
            EventDispatcher.showLoginFrame(context, retry, message);
        }
	}

	final PlatformFacade2 owner;
	final Context context;
	final boolean retry;
	final String message;
}
