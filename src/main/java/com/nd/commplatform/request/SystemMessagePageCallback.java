package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

/**
 * One page of system messages: each message becomes its tag manager, then the page goes to the
 * panel's list.
 */
final class SystemMessagePageCallback extends NdCallbackListener {
	final SystemMessageListPanel panel;

	SystemMessagePageCallback(SystemMessageListPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onResult(int code, Object arg) {
		NdPageList pageList = (NdPageList) arg;
		panel.listController.onPageLoaded(this, code,
				SystemMessageListPanel.toTagManagers(pageList, panel.getContext()));
	}
}
