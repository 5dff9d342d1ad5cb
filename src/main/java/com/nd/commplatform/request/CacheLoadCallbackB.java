/*
 * Forwards each image-load result, its URL and success flag, to the AppDataManager's
 * updatePauseAdState.
 */
package com.nd.commplatform.request;

final class CacheLoadCallbackB implements ImageLoadCallback {
	
	private final AppDataManager owner;
	
	CacheLoadCallbackB(AppDataManager owner) {
		this.owner = owner;
	}

	@Override
	public final void onImageLoaded(String url, boolean success) {
		owner.updatePauseAdState(url, success);
	}

}
