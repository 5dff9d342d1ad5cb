/*
 * Opens a tapped feedback menu item. Type 0 starts a forum page from the item's link, and any
 * other type opens an FAQ list with the item's link and name.
 */
package com.nd.commplatform.request;

import android.view.View;
import android.widget.AdapterView;

import com.nd.commplatform.entry.MenuItemInfo;
import com.nd.commplatform.gc.activity.ForumActivity;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {

	MenuItemClickListener(FeedbackMenuView owner) {
		this.owner = owner;
	}

	@Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// The position indexes the owner's current menu items directly.
		MenuItemInfo item = (MenuItemInfo)owner.feedbackMenu.getMenuItems().get(position);
		if (item.getType() == 0) {
			ForumActivity.startByUrl(owner.getContext(), item.getLink());
		} else {
			FaqListFrame.openMenu(item.getLink(), item.getName());
		}
    }

	final FeedbackMenuView owner;
}
