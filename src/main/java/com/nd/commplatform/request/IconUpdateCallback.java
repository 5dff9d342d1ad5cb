package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconUpdateCallback extends NdCallbackListener {
	final AvatarPanel owner;

	IconUpdateCallback(AvatarPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object content) {
		NdIcon icon = (NdIcon) content;
		if (icon != null) {
			Bitmap image = icon.getBitmap();
			if (image != null) {
				this.owner.setIconKey(icon.getCheckSum());
				this.owner.imageView.setImageBitmap(image);
			} else if (icon.getCheckSum() != null) {
				this.owner.setIconKey(icon.getCheckSum());
			}
		}
	}
}
