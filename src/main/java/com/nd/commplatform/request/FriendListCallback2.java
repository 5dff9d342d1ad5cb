/*
 * Receives a page of friend results, converts it with ResetHandler.toStrangerPageList, and passes
 * the converted page with the original result code to the owner's page list view.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class FriendListCallback2 extends NdCallbackListener {
	final ResetHandler owner;

	FriendListCallback2(ResetHandler owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onResult(int code, Object arg) {
		NdPageList pageList = (NdPageList) arg;
		PageListView pageListView = this.owner.pageList;
		NdPageList strangerList = ResetHandler
				.toStrangerPageList(pageList);
		pageListView.onPageLoaded(this, code, strangerList);
	}
}
