package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class AvatarIconCallback extends NdCallbackListener {
	final AvatarPanel owner;

	AvatarIconCallback(AvatarPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object content) {
		NdIcon icon = (NdIcon) content;
		// The URL is stored only together with a bitmap. A null icon, or one without a bitmap,
		// leaves the image and URL as they were.
		if (icon != null) {
			Bitmap image = icon.getBitmap();
			if (image != null) {
				this.owner.setIconKey(icon.getCheckSum());
				this.owner.imageView.setImageBitmap(image);
			}
		}
	}
}
