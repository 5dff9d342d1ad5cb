package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * Shows a received avatar only when it has a bitmap and the panel still shows a user. The panel
 * keeps the checksum as its key.
 */
final class AvatarCallback extends NdCallbackListener {
	
	
	final AvatarPanel owner;
	
	
	AvatarCallback(AvatarPanel panel) {
		owner = panel;
	}
	
	@Override
	public final void onResult(int resultCode, Object data) {
		NdIcon icon = (NdIcon)data;
		
		if (icon != null) {
			Bitmap bitmap = icon.getBitmap();
			
			if ((bitmap != null) && (owner.uin != null)) {
				owner.setIconKey(icon.getCheckSum());
				owner.imageView.setImageBitmap(bitmap);
			}
		}
	}
}
