package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

/**
 * One page of the user message list: the names are made displayable, then the page goes to the
 * panel's list.
 */
final class UserMessagePageCallback extends NdCallbackListener {
	final UserMessageListPanel panel;

	UserMessagePageCallback(UserMessageListPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onResult(int code, Object arg) {
		NdPageList pageList = (NdPageList) arg;
		panel.listController.onPageLoaded(this, code, UserMessageListPanel.formatNames(pageList));
	}
}
