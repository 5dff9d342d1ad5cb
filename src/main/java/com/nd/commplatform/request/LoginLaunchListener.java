/*
 * On error 0, starts a PromotionListRequest for the stored context, with type fixed at 0 and the
 * wrapped listener; any other error goes to that listener with a null result if it is set.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

final class LoginLaunchListener extends NdCallbackListener {

	final PlatformFacade owner;
	
	LoginLaunchListener(PlatformFacade owner, Context context, NdCallbackListener listener) {
        this.owner = owner;
		this.context = context;
		this.type = 0;
		this.listener = listener;
    }

    @Override
    public final void onResult(int error, Object obj) {
    	if(error == 0) {
    		PromotionListRequest request = new PromotionListRequest();
    		request.requestPromotions(context, type, listener);
    	} else {
        	if(listener != null)
        		listener.onResult(error, null);
    	}
    }

    private final Context context;
	private final int type;
	private final NdCallbackListener listener;

}
