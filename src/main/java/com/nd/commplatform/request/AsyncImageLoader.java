/*
 * Puts an image from a url into one ImageView using a background ImageLoadThread, a LoadHandler,
 * and a static drawable cache shared by all loaders. loadState is 1 while nothing is loaded or a
 * load is running, and 0 after markLoaded; load uses it to skip a repeat request for the same url.
 */
package com.nd.commplatform.request;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.WeakHashMap;

class AsyncImageLoader {
	/**
	 * Weak keys let the garbage collector drop entries, and lookups match url strings by equals.
	 */
	static WeakHashMap drawableCache = new WeakHashMap();

	int loadState;

	String url;

	ImageView imageView;

	Handler handler;

	private Thread loadThread;

	public AsyncImageLoader(ImageView imageView) {
		this.loadState = 1;
		this.handler = new LoadHandler(this);
		this.imageView = imageView;
	}

	// Marks the loader as having finished loading its current url.
	static int markLoaded(AsyncImageLoader loader) {
		loader.loadState = 0;
		return 0;
	}

	static void putCache(String url, Drawable drawable) {
		drawableCache.put(new String(url), drawable);
	}

	static Drawable getCached(String url) {
		return (Drawable) drawableCache.get(url);
	}

	static Drawable downloadDrawable(String url) throws IOException {
		return Drawable.createFromStream(
				(InputStream) new URL(url).getContent(), "name");
	}

	private void showDefaultIcon() {
		imageView.setImageResource(DrawableIds.defaultIcon);
	}

	private void cancelLoad() {
		this.url = null;
		this.loadState = 1;
		handler.removeMessages(0);
		handler.removeMessages(1);
		if (loadThread != null && loadThread.isAlive()) {
			loadThread.interrupt();
		}
		loadThread = null;
	}

	public final void reset() {
		cancelLoad();
		showDefaultIcon();
	}

	public final boolean load(String url) {
		boolean result = true;

		// A null url only logs and returns true, leaving the current image and any running load
		// untouched.
		if (url == null) {
			Logger2.info("load error: null url.");
		} else {
			// Returns true when this url is already loaded; otherwise the old load is cancelled,
			// the default icon is shown and false is returned.
			if (url.equals(this.url) && this.loadState == 0) {
				result = true;
			} else {
				cancelLoad();
				showDefaultIcon();

				this.url = url;
				loadThread = new ImageLoadThread(this, url);
				loadThread.start();
				result = false;
			}
		}
		return result;
	}
}
