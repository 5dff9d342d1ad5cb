/*
 * On error 0, starts a TargetAppRequest for the stored context and type. The listener field is set
 * to null in the constructor, so that request receives a null listener and the error branch never
 * reports anything.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

final class ProfileLaunchListener extends NdCallbackListener {

	final PlatformFacade owner;
	
	ProfileLaunchListener(PlatformFacade owner, Context context, int type) {
        this.owner = owner;
		this.context = context;
		this.type = type;
		this.listener = null;
    }

    @Override
    public final void onResult(int error, Object obj) {
    	if(error == 0) {
    		TargetAppRequest request = new TargetAppRequest();
    		request.requestTargetApp(context, type, listener);
    	} else {
    		if(listener != null)
    			listener.onResult(error, null);
    	}
    }

    private final Context context;
	private final int type;
	private final NdCallbackListener listener;
}
