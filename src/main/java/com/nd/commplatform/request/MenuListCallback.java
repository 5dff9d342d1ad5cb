/*
 * Fills an FAQ list frame from a loaded FaqLoader. Loading ends on every result; a successful,
 * non-null loader replaces the frame's loader and sizes the adapter, while errors show a toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class MenuListCallback extends NdCallbackListener {

	MenuListCallback(FaqListFrame owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int errCode, Object data) {
		FaqLoader loader = (FaqLoader) data;
		owner.setLoading(false);
		if (errCode == 0) {
			if (loader != null) {
				owner.loader = loader;
				if (owner.loader.getItems() != null) {
					owner.adapter.setCount(owner.loader.getItems().size());
					owner.adapter.notifyDataSetChanged();
				}
			}
        } else {
        	ToastUtil.showError(this, owner.getContext(), errCode);
        }
        // This is checked after both branches, so an error keeps any earlier items, and an empty
        // list shows the footer as its empty view.
        if (owner.loader == null
        		|| owner.loader.getItems() == null
        		|| owner.loader.getItems().size() == 0) {
        	owner.listView.setEmptyView(owner.footerView);
		}
	}

	final FaqListFrame owner;
}
