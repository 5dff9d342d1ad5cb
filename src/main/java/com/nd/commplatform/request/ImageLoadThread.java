package com.nd.commplatform.request;

import android.graphics.drawable.Drawable;

/**
 * Fetches one url for an AsyncImageLoader (from the cache, else from the network) and hands the
 * result to the loader's handler: message 0 with the drawable, 1 when it failed.
 */
final class ImageLoadThread extends Thread {

	final AsyncImageLoader owner;

	final String url;

	ImageLoadThread(AsyncImageLoader owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public final void run() {
		Drawable drawable = AsyncImageLoader.getCached(url);
		if (drawable == null) {
			try {
				drawable = AsyncImageLoader.downloadDrawable(url);
			} catch (Exception e) {
				Logger2.error(e);
			}
			if (drawable != null) {
				AsyncImageLoader.putCache(url, drawable);
			}
		}
		if (isInterrupted()) {
			return;
		}
		owner.handler.obtainMessage(drawable == null ? 1 : 0, new Object[] { url, drawable })
				.sendToTarget();
	}
}
