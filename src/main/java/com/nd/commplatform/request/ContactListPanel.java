package com.nd.commplatform.request;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

/**
 * Watches the friends the server keeps for this user: the observers added get the list
 * (ContactList) each time refresh has loaded it.
 */
final class ContactListPanel {

	/** Holds the observable the list's watchers are added to. */
	static final class ObservableHolder {
		final ListObservable observable = new ListObservable();
	}

	/** An Observable whose change mark the list's callback (ListChangeListener) sets. */
	static final class ListObservable extends Observable {
		@Override
		protected synchronized void setChanged() {
			super.setChanged();
		}
	}

	private final ObservableHolder holder = new ObservableHolder();
	private final ContactListController controller = new ContactListController(
			new ListChangeListener(holder));

	final void addObserver(Observer observer) {
		holder.observable.addObserver(observer);
	}

	final void deleteObserver(Observer observer) {
		holder.observable.deleteObserver(observer);
	}

	final void refresh(Context context) {
		controller.load(context);
	}
}
