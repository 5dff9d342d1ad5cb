/*
 * On the handler's thread, takes a finished SortedIndex sent with message code 235, installs it as
 * the owner's data model and notifies the sort callback if there is one.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class ResultHandler extends Handler {
	final SortTask holder;

	ResultHandler(final SortTask holder) {
		super();
		this.holder = holder;
	}

	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 235) {
			holder.owner.dataModel = (SortedIndex) msg.obj;
			if (holder.callback != null) {
				holder.callback.onSortComplete();
			}
		}
	}
}
