package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconBitmapCallback extends NdCallbackListener {
	final IconPanel owner;

	IconBitmapCallback(IconPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object content) {
		NdIcon icon = (NdIcon) content;
		if (icon != null) {
			Bitmap image = icon.getBitmap();
			// The path and the image change together here. Without a bitmap, neither is touched.
			if (image != null) {
				this.owner.item.setCheckSum(icon.getCheckSum());
				this.owner.iconView.setImageBitmap(image);
			}
		}
	}
}
