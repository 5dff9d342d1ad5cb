/*
 * Holds one menu row's label view and the FeedbackMenuView it belongs to.
 */
package com.nd.commplatform.request;

import android.widget.TextView;

public class MenuItemHolder {

	final FeedbackMenuView owner;
	public TextView labelText;

	public MenuItemHolder(FeedbackMenuView owner) {
		this.owner = owner;
	}
}
