/*
 * Caches a feedback-type reply under the app id and returns the list read back from the store; a
 * null reply returns the earlier list unchanged.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

final class FeedbackTypeListener extends NdCallbackListener {

	final PlatformFacade owner;
	
	FeedbackTypeListener(PlatformFacade owner, NdCallbackListener listener, FeedbackTypeList feedbackType, Context context) {
        this.owner = owner;
		this.listener = listener;
		this.typeList = feedbackType;
		this.context = context;
    }

    @Override
    public final void onResult(int error, Object obj) {
    	JSONObject jsonObj = (JSONObject)obj;
    	if(jsonObj == null) {
    		listener.onResult(error, typeList);
    	}
    	else {
        	FeedbackStore.saveFeedbackTypes(context, jsonObj.toString(), PlatformFacade.getAppId());
			FeedbackTypeList typeList2 = FeedbackStore.loadFeedbackTypes(context, PlatformFacade.getAppId());
			// When the reply has no FeedbackTypeList entry, the types from the earlier list are
			// copied onto the reloaded one so that they are kept.
			if (jsonObj.opt("FeedbackTypeList") == null && typeList != null) {
				typeList2.setTypes(typeList.getTypes());
			}
			listener.onResult(error, typeList2);
    	}
    }

    private final NdCallbackListener listener;
	private final FeedbackTypeList typeList;
	private final Context context;
}
