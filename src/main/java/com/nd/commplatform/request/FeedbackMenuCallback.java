/*
 * Applies a loaded feedback menu to its FeedbackMenuView. Loading ends on every result; a
 * successful menu replaces the view's menu, sizes the adapter and updates the action button, while
 * an error shows a toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.FeedbackMenuList;

final class FeedbackMenuCallback extends NdCallbackListener {

	FeedbackMenuCallback(FeedbackMenuView owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int errCode, Object data) {
		FeedbackMenuList menuList = (FeedbackMenuList) data;
		owner.setLoading(false);
		if (errCode == 0) {
			// A null menu on success keeps whatever menu the view already held.
			if (menuList != null) {
				owner.feedbackMenu = menuList;
				if (owner.feedbackMenu.getMenuItems() != null) {
					owner.menuAdapter.setCount(owner.feedbackMenu.getMenuItems().size());
					owner.menuAdapter.notifyDataSetChanged();
				}
        		FeedbackMenuView.updateActionButton(owner);
			}
        } else {
        	ToastUtil.showError(this, owner.getContext(), errCode);
        }
	}

	final FeedbackMenuView owner;
}
