package com.nd.commplatform.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Message 100 hides the notice badge of the bottom bar and tells its listener that the new-app
 * mark is gone.
 */
final class AutoHideHandler extends Handler {
	private final WeakReference barRef;

	AutoHideHandler(NdBottomBar bar) {
		this.barRef = new WeakReference(bar);
	}

	@Override
	public void handleMessage(Message msg) {
		NdBottomBar bar = (NdBottomBar) this.barRef.get();
		if (bar != null && msg.what == 100 && bar.noticeBadge != null) {
			bar.noticeBadge.setVisibility(View.INVISIBLE);
			if (bar.newAppListener != null) {
				bar.newAppListener.onVisibilityChanged(false);
			}
		}
	}
}
