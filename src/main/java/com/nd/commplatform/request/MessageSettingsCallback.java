package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

/**
 * The chat peer's details (asked for with flag 4): the mood text is shown under the name.
 */
final class MessageSettingsCallback extends NdCallbackListener {
	final ChatFrame frame;

	MessageSettingsCallback(ChatFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onResult(int code, Object arg) {
		if (code == 0 && arg instanceof NdUserInfo) {
			String mood = ((NdUserInfo) arg).getSignature();
			frame.subtitleView.setText(mood == null ? "" : mood);
		}
	}
}
