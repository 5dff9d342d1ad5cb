/*
 * Wraps a FAQ callback with caching: a non-empty JSON reply is saved under cacheKey and reloaded
 * as a FaqLoader for the wrapped listener, while a null or empty reply hands back the earlier
 * cached loader instead.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import org.json.JSONObject;

final class FeedbackCacheListener extends NdCallbackListener {

	final PlatformFacade owner;
	
	FeedbackCacheListener(PlatformFacade owner, NdCallbackListener listener, FaqLoader faqLoader, Context context,
			String json) {
        this.owner = owner;
		this.listener = listener;
		this.cached = faqLoader;
		this.context = context;
		this.cacheKey = json;
    }

    @Override
    public final void onResult(int error, Object obj) {
		JSONObject jsonObj = (JSONObject)obj;
		if (jsonObj == null || jsonObj.length() == 0) {
			listener.onResult(error, cached);
		} else {
			FeedbackStore.saveFaq(context, jsonObj.toString(), cacheKey);
			// The listener receives the loader read back from the store, not one parsed straight
			// from jsonObj.
			FaqLoader faqLoader = FeedbackStore.loadFaq(context, cacheKey);
			listener.onResult(error, faqLoader);
		}

    }

    private final NdCallbackListener listener;
    private final FaqLoader cached;
	private final Context context;
	private final String cacheKey;

}
