package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * The portrait of a leaderboard row; a failure or an icon without picture keeps the default.
 */
final class LeaderBoardImageCallback extends NdCallbackListener {
	final LeaderBoardPresenter owner;

	LeaderBoardImageCallback(LeaderBoardPresenter owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object argument) {
		NdIcon icon = (NdIcon) argument;
		if (code == 0 && icon != null) {
			Bitmap bitmap = icon.getBitmap();
			if (bitmap != null) {
				owner.itemView.iconView.setImageBitmap(bitmap);
			}
		}
	}
}
