/*
 * Receives a finished image download and logs it. It hands the result to the URL's registered
 * ImageLoadCallback, then drops that callback and the URL's page type, so each registration fires
 * once.
 */
package com.nd.commplatform.request;

final class ImageDownloadCallback implements DownloadListener2 {

	final ImageDownloadThread owner;

	ImageDownloadCallback(ImageDownloadThread owner) {
		this.owner = owner;
	}

	@Override
	public final void onDownloadResult(String url, boolean result) {
		Logger2.info("图片任务:" + url + "结果:" + result);
		ImageLoadCallback callback = (ImageLoadCallback) owner.owner.callbacks.get(url);
		if (callback != null) {
			callback.onImageLoaded(url, result);
			owner.owner.callbacks.remove(url);
		}
		if (owner.owner.pageTypes.containsKey(url)) {
			owner.owner.pageTypes.remove(url);
		}
	}

}
