package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * The chat peer's portrait: shown in the avatar view once loaded.
 */
final class PeerIconCallback extends NdCallbackListener {
	final ChatFrame frame;

	PeerIconCallback(ChatFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onResult(int code, Object arg) {
		NdIcon icon = (NdIcon) arg;
		if (icon != null) {
			Bitmap bitmap = icon.getBitmap();
			if (bitmap != null) {
				frame.avatarView.setImageBitmap(bitmap);
			}
		}
	}
}
