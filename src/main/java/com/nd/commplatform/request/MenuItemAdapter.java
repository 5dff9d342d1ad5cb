/*
 * Adapts feedback menu items to list rows: each holder caches the row's text view, and binding
 * shows the name of the item at that position.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.entry.MenuItemInfo;

final class MenuItemAdapter extends SingleTypeAdapter {

	MenuItemAdapter(FeedbackMenuView owner, Context context, int layoutId) {
		super(context, layoutId);
		this.owner = owner;
	}

	@Override
   	public final Object createHolder(View view) {
		MenuItemHolder holder = new MenuItemHolder(owner);
        holder.labelText = (TextView) view.findViewById(IdRes.item_text);
		return holder;
   	}

	@Override
   	public final void bindView(Object h, int pos) {
		MenuItemHolder holder = (MenuItemHolder) h;
		// The owner's menu is read live, so the adapter count must match its item list;
		// FeedbackMenuCallback sets both together.
		MenuItemInfo menuItemInfo = (MenuItemInfo)owner.feedbackMenu.getMenuItems().get(pos);
		holder.labelText.setText(menuItemInfo.getName());
   	}

	final FeedbackMenuView owner;
}
