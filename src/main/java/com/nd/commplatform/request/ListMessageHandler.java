/*
 * Handler that takes a List from each message's obj and passes it to the owner's onListLoaded on
 * the handler's thread.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class ListMessageHandler extends Handler {
	final FriendListCallbackBase owner;

	ListMessageHandler(FriendListCallbackBase owner_) {
		this.owner = owner_;
	}

	@Override
	public final void handleMessage(Message msg) {
		List response = (List) msg.obj;
		this.owner.onListLoaded(response);
	}
}
