/*
 * Callback told whether the image at a URL finished loading.
 */
package com.nd.commplatform.request;

public interface ImageLoadCallback {

	public void onImageLoaded(String url, boolean success);
}
