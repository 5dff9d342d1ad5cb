/*
 * Callback for the feedback type list. It ends the owner's loading state, and on success it stores
 * the list, fills the choice labels, shows the selected choice, caches each summary by uin and
 * displays the selected entry's detail. Errors show a toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class LoadListCallback extends NdCallbackListener {

	final AccountBindContent owner;

	LoadListCallback(final AccountBindContent owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onResult(final int errorCode, final Object data) {

		final FeedbackTypeList listData = (FeedbackTypeList) data;
		owner.setLoading(false);
		if (errorCode == 0) {
			if (listData != null) {
				owner.listData = listData;
				final List entries = listData.getEntries();
				if (entries != null && entries.size() > 0) {
					owner.choices = new String[entries.size()];
					for (int i = 0; i < entries.size(); i++) {
						final ListEntry entry = (ListEntry) entries.get(i);
						owner.choices[i] = entry.getName();
					}
					// selectedIndex is kept from before, so it must be below the new entry count.
					owner.headerText.setText(owner.choices[owner.selectedIndex]);

					for (EntryDetail summary : (List<EntryDetail>) listData.getSummaries()) {
						owner.detailCache.put(summary.getUin(), summary);
					}

					owner.showEntryDetail(owner.selectedIndex);
				}

			}
		} else {
			ToastUtil.showError(this, owner.getContext(), errorCode);
		}

	}
}
