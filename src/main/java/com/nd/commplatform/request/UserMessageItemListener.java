package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.entry.NdUserMsgInfo;

/**
 * A tap on the portrait of a user message row opens that user's page.
 */
final class UserMessageItemListener implements View.OnClickListener {
	final UserMessageListPanel panel;

	UserMessageItemListener(UserMessageListPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		Object item = v.getTag();
		if (item instanceof NdUserMsgInfo) {
			UserInfoLauncher.show(((NdUserMsgInfo) item).getUserInfo().getUin());
		}
	}
}
