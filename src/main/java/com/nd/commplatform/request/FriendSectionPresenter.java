/*
 * Binds a friend row whose optional section header either shows the given label or is hidden, then
 * binds the embedded user item through the ExtendedItemPresenter base with the second argument
 * false.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.widget.NdFriendSectionListItem;

public class FriendSectionPresenter extends ExtendedItemPresenter {

	private NdFriendSectionListItem itemView;
	
	public FriendSectionPresenter(NdFriendSectionListItem itemView, StrangerInfoAdapter model) {
		super(itemView.userItem, model);
		this.itemView = itemView;
	}

	public final void bindSection(ContactNote extra, boolean showSeparator, String label) {
		if (showSeparator) {
			itemView.header.title.setText(label);
			itemView.header.setVisibility(View.VISIBLE);
		} else {
			itemView.header.setVisibility(View.GONE);
		}

		super.bindEntry(extra, false);
	}
}
