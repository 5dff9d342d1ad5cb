package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Row of the friends a payment can be asked of: the friend's portrait and name (the user row of
 * NdUserListItem; the information line stays hidden).
 */
public class NdPayFriendListItem extends NdUserListItem {

	public NdPayFriendListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdPayFriendListItem(Context context) {
		super(context);
	}
}
