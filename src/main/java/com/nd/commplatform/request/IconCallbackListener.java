/*
 * Receives an icon load result and shows its bitmap in the owner's avatarView when both the NdIcon
 * and its bitmap are present. The result code is not checked, and a null icon or bitmap leaves the
 * current image in place.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

// Referenced classes of package com.nd.commplatform.request:
//            UserProfileContent

final class IconCallbackListener extends NdCallbackListener {

	final UserProfileContent owner;

	IconCallbackListener(UserProfileContent usercontent) {
		owner = usercontent;
	}

	public final void onResult(int code, Object obj) {
		NdIcon ndicon = (NdIcon) obj;
		if (ndicon != null) {
			Bitmap bitmap = ndicon.getBitmap();
			if (bitmap != null)
				owner.avatarView.setImageBitmap(bitmap);
		}
	}
}
