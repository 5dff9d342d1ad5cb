/*
 * Sets the feedback view's background drawable from a loaded icon bitmap, or from the default icon
 * when no bitmap arrived, then refreshes the message list so its rows pick up the new drawable.
 */
package com.nd.commplatform.request;

import android.graphics.drawable.BitmapDrawable;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconLoadCallback extends NdCallbackListener {
	final FeedbackInputView owner;

	IconLoadCallback(final FeedbackInputView owner) {
		super();
		this.owner = owner;
	}


	@Override
	public final void onResult(int errorCode, Object data) {
		final NdIcon icon = (NdIcon) data;
		// Only the presence of a bitmap decides; errorCode is not checked.
		if (icon != null && icon.getBitmap() != null) {
			owner.background = new BitmapDrawable(icon.getBitmap());
		} else {
			owner.background = owner.getResources().getDrawable(DrawableIds.default_icon);
		}
		if (owner.messageAdapter != null) {
			owner.messageAdapter.notifyDataSetChanged();
		}
	}
}
