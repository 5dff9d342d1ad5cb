package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * The portrait of a user message row, shown once loaded unless the row was bound again since.
 */
final class MessageItemIconCallback extends NdCallbackListener {
	final MessageListItemHolder holder;

	MessageItemIconCallback(MessageListItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onResult(int code, Object arg) {
		if (isFinished()) {
			return;
		}
		NdIcon icon = (NdIcon) arg;
		if (icon != null) {
			Bitmap bitmap = icon.getBitmap();
			if (bitmap != null) {
				holder.itemView.avatarView.setImageBitmap(bitmap);
			}
		}
	}
}
