/*
 * Completion callback for a contact list load. A nonzero code or a null list reports failure to
 * the controller and turns off its refreshing state. A list builds a ContactList, which is shown
 * with the context given at construction.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;

final class ListLoadCallback extends NdCallbackListener {
	final ContactListController owner;

	ListLoadCallback(ContactListController owner_, Context context_) {
		this.owner = owner_;
		this.context = context_;
	}

	private final Context context;

	@Override
	public final void onResult(int code, Object arg) {
		List result = (List) arg;
		if (code != 0) {
			this.owner.handleLoadFailure();
			this.owner.setRefreshing(false);
		} else if (result == null) {
			this.owner.handleLoadFailure();
			this.owner.setRefreshing(false);
		} else {
			// An empty but non-null list also takes this path.
			ContactList contacts = this.owner.buildContactList(result);
			this.owner.showContactList(contacts, this.context);
		}
	}
}
