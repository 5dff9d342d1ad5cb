package com.nd.commplatform.request;

import com.nd.commplatform.widget.NdPayFriendListItem;

/**
 * Row presenter of the friends a payment can be asked of: portrait and name of one friend.
 */
final class ContactItemPresenter extends ExtendedItemPresenter {

	ContactItemPresenter(NdPayFriendListItem itemView, ContactItemBinder binder) {
		super(itemView, binder);
	}

	final void bind(ContactNote note) {
		bindEntry(note, false);
	}
}
