/*
 * Chains a login onto a prior step: error 0 calls PlatformFacade.startLogin with the stored
 * config, context and listener, and any other error goes straight to the listener with a null
 * result.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdLoginConfig;

final class LoginCallbackListener extends NdCallbackListener {

	final PlatformFacade owner;
	
	LoginCallbackListener(PlatformFacade owner, NdLoginConfig config, Context context, NdCallbackListener listener) {
        this.owner = owner;
		this.config = config;
		this.context = context;
		this.listener = listener;
    }

    @Override
    public final void onResult(int error, Object obj) {
    	if(error == 0) {
    		PlatformFacade.startLogin(config, context, listener);
    	} else {
    		listener.onResult(error, null);
    	}
    }

    private final NdLoginConfig config;
	private final Context context;
	private final NdCallbackListener listener;
}
