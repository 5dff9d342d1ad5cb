/*
 * Passes list updates from ContactListController to observers: each new list marks the holder's
 * observable as changed, then notifies its observers with that list.
 */
package com.nd.commplatform.request;

import java.util.List;

final class ListChangeListener implements ContactListController.ListCallback {
	final ContactListPanel.ObservableHolder owner;

	ListChangeListener(ContactListPanel.ObservableHolder owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onListChanged(List result) {
		this.owner.observable.setChanged();
		this.owner.observable.notifyObservers(result);
	}
}
