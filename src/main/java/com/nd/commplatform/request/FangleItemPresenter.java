/*
 * Holds a fangle list item view and its user model for the ItemPresenter base, adding no behaviour
 * of its own.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.widget.NdUserFangleItem;

public class FangleItemPresenter extends ItemPresenter {

	private UserItemModel model;
	
	private NdUserFangleItem itemView;
	
	public FangleItemPresenter(NdUserFangleItem itemView, UserItemModel model) {
		this.model = model;
		this.itemView = itemView;
	}

}
