package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

/**
 * Loads feedback history; a failure shows a toast and leaves the current history as it is.
 */
final class ListLoadCallback2 extends NdCallbackListener {

	final FeedbackInputView owner;

	ListLoadCallback2(final FeedbackInputView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onResult(final int errorCode, final Object value) {
		final FeedbackDetail detail = (FeedbackDetail) value;
		owner.setLoading(false);
		if (errorCode == 0) {
			if (detail != null) {
				owner.history = detail;
				// An empty or missing item list leaves the adapter count and loading view
				// untouched, but the feedback state is still applied.
				if (owner.history.getItems() != null && owner.history.getItems().size() > 0) {
					// The count must match the history size, because ItemListAdapter indexes
					// history items by position.
					owner.messageAdapter.setCount(owner.history.getItems().size());
					owner.messageAdapter.notifyDataSetChanged();
					owner.loadingView.setVisibility(View.VISIBLE);
				}
				FeedbackInputView.applyState(owner, detail.getStatus());
			}
		} else {
			ToastUtil.showError(this, owner.getContext(), errorCode);
		}
	}
}
