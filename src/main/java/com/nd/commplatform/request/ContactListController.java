package com.nd.commplatform.request;

import android.content.Context;

import java.util.List;

/**
 * Loads the friends the server keeps for this user (command 315) and hands each loaded list to
 * its ListCallback; a failed load keeps the list given before. refreshing tells whether a load
 * runs.
 */
final class ContactListController {

	/** Gets each list loaded. */
	interface ListCallback {
		void onListChanged(List result);
	}

	private final ListCallback callback;
	private boolean refreshing;
	private int failures;

	ContactListController(ListCallback callback) {
		this.callback = callback;
	}

	/** Loads the list again, unless a load runs. */
	final void load(Context context) {
		if (refreshing) {
			return;
		}
		setRefreshing(true);
		new GetFriendListRequest().getFriendList(context, new ListLoadCallback(this, context));
	}

	final void setRefreshing(boolean refreshing) {
		this.refreshing = refreshing;
	}

	final boolean isRefreshing() {
		return refreshing;
	}

	final void handleLoadFailure() {
		failures++;
		Logger2.error("contact list not loaded (" + failures + ")");
	}

	final ContactList buildContactList(List result) {
		return new ContactList(result);
	}

	final void showContactList(ContactList contacts, Context context) {
		setRefreshing(false);
		callback.onListChanged(contacts);
	}
}
