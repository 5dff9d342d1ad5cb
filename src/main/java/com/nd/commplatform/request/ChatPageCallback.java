package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

/**
 * One page of the chat history: handed to the chat page's list.
 */
final class ChatPageCallback extends NdCallbackListener {
	final ChatFrame frame;

	ChatPageCallback(ChatFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void onResult(int code, Object arg) {
		frame.listController.onPageLoaded(this, code, (NdPageList) arg);
	}
}
