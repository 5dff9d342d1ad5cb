/*
 * Forwards a loaded page and its result code unchanged to the owner's page view, passing itself as
 * the source callback.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback extends NdCallbackListener {
	final SaveHandler owner;

	PageListCallback(SaveHandler owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onResult(int code, Object arg) {
		NdPageList pageList = (NdPageList) arg;
		this.owner.pageView.onPageLoaded(this, code, pageList);
	}
}
