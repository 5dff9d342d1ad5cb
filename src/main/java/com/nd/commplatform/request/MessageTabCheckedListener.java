package com.nd.commplatform.request;

import android.widget.RadioGroup;

/**
 * Switches the message page between the user message list and the system message list.
 */
final class MessageTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MessageTabFrame frame;

	MessageTabCheckedListener(MessageTabFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == IdRes.user_message_tab) {
			MessageTabFrame.showUserList(frame);
		} else if (checkedId == IdRes.system_message_tab) {
			MessageTabFrame.showSystemList(frame);
		}
	}
}
