/*
 * Passes a page-list result to the BalanceFrame's list view. It then flags the empty state only
 * for a successful result whose page list is present and has a count of zero.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback2 extends NdCallbackListener {

	final BalanceFrame owner;


	PageListCallback2(BalanceFrame frame) {
		owner = frame;
	}

	@Override
	public final void onResult(int resultCode, Object data) {
		NdPageList ndPageList = (NdPageList)data;
		owner.listView.onPageLoaded(this, resultCode, ndPageList);
		boolean flag = resultCode == 0 && ndPageList != null && ndPageList.getCount() == 0 ? true : false;

		BalanceFrame.updateEmptyState(owner, flag);
	}
}
