/*
 * Forwards each image-load result, its URL and success flag, to the AppDataManager's
 * updateAdState.
 */
package com.nd.commplatform.request;

final class CacheLoadCallbackA implements ImageLoadCallback {
	
	private final AppDataManager owner;
	
	CacheLoadCallbackA(AppDataManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onImageLoaded(String url, boolean success) {
		owner.updateAdState(url, success);
	}

}
