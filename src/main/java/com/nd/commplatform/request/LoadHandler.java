package com.nd.commplatform.request;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows on the loader's view what its ImageLoadThread fetched: message 0 carries the drawable, 1
 * tells of a failure (the default icon stays). A result for a url the loader no longer wants is
 * dropped.
 */
final class LoadHandler extends Handler {

	final AsyncImageLoader owner;

	LoadHandler(AsyncImageLoader owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		Object[] result = (Object[]) msg.obj;
		if (result == null || !result[0].equals(owner.url)) {
			return;
		}
		if (msg.what == 0) {
			owner.imageView.setImageDrawable((Drawable) result[1]);
		}
		AsyncImageLoader.markLoaded(owner);
	}
}
