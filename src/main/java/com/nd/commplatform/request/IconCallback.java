/*
 * Shows a received icon in an IconPanel's icon view and records the icon's checksum on the panel's
 * item. Both happen only when the icon has a bitmap and the panel still holds an item.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconCallback extends NdCallbackListener{

	final IconPanel owner;
	

	IconCallback(IconPanel iconPanel) {
		owner = iconPanel;
	}
	

	@Override
	public final void onResult(int resultCode, Object data) {
		NdIcon ndIcon = (NdIcon)data;
		
		if (ndIcon != null) {
			Bitmap bitmap = ndIcon.getBitmap();
			
			if ((bitmap != null) && (owner.item != null)) {
				owner.item.setCheckSum(ndIcon.getCheckSum());
				owner.iconView.setImageBitmap(bitmap);
			}
		}
	}
}
