/*
 * Puts a loaded platform icon into one ImageView when a platform icon query reports back.
 */
package com.nd.commplatform.request;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdThirdPartyPlatform;

class PlatformIconCallback extends NdCallbackListener {
	private ImageView view;
	private NdThirdPartyPlatform platform;
	final ThirdAccountBindView owner;

	public PlatformIconCallback(ThirdAccountBindView owner, ImageView view, NdThirdPartyPlatform platform) {
		super();
		this.owner = owner;
		this.view = view;
		this.platform = platform;
	}

	@Override
	public final void onResult(int code, Object data) {
		NdIcon newIcon = (NdIcon)data;
		// Only a zero code with a non-null bitmap changes the image; any failure leaves whatever
		// the view already shows.
		if(code == 0 && newIcon != null && newIcon.getBitmap() != null) {
			view.setImageBitmap(newIcon.getBitmap());
		}
	}
}
