package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * Puts an arrived portrait in a user's row; a row bound again since has finished this callback.
 */
final class FangleImageCallback extends NdCallbackListener {

	final FangleExtItemPresenter owner;

	FangleImageCallback(FangleExtItemPresenter owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object data) {
		if (isFinished()) {
			return;
		}
		NdIcon icon = (NdIcon) data;
		Bitmap bitmap = icon == null ? null : icon.getBitmap();
		if (bitmap != null) {
			owner.itemView.iconView.setImageBitmap(bitmap);
		}
	}
}
