package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * The icon of a leaderboard entry row; a failure or an icon without picture keeps the default.
 */
final class RankImageCallback extends NdCallbackListener {
	final RankItemPresenter owner;

	RankImageCallback(RankItemPresenter owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object argument) {
		NdIcon icon = (NdIcon) argument;
		if (code == 0 && icon != null) {
			Bitmap bitmap = icon.getBitmap();
			if (bitmap != null) {
				owner.itemView.icon.setImageBitmap(bitmap);
			}
		}
	}
}
