/*
 * Loads feedback records into a FeedbackFrame. Loading ends on every result; a successful,
 * non-null list replaces the items and the adapter count, while errors show a toast.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class RecordListCallback extends NdCallbackListener {

	RecordListCallback(FeedbackFrame owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int errCode, Object data) {
		List<FeedbackItem> records = (List<FeedbackItem>) data;
		owner.setLoading(false);
		if (errCode == 0) {
			if (records != null) {
				owner.items = records;
				owner.adapter.setCount(owner.items.size());
				owner.adapter.notifyDataSetChanged();
				// The list is made visible only when the new list is non-empty.
				if (owner.items.size() > 0) {
					owner.listView.setVisibility(View.VISIBLE);
				}
			}
		} else {
			ToastUtil.showError(this, owner.getContext(), errCode);
		}
		// With no items held, contentView becomes the empty view; an error keeps any earlier
		// items.
		if (owner.items == null || owner.items.size() == 0) {
			owner.listView.setEmptyView(owner.contentView);
		}
	}

	final FeedbackFrame owner;
}
