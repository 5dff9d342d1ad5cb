/*
 * A friend list row that combines a section header with a user row. Both are found by id once the
 * layout is inflated and are exposed as public fields, so one view can show a header and a user
 * together.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.nd.commplatform.request.IdRes;
public class NdFriendSectionListItem extends RelativeLayout {

	public NdFriendSectionHeader header;
	public NdUserListItem userItem;

	public NdFriendSectionListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdFriendSectionListItem(Context context) {
		super(context);
	}

	public NdFriendSectionListItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The casts require the views with these ids to be an NdFriendSectionHeader and an
		// NdUserListItem; any other type throws ClassCastException when inflation finishes.
		header = (NdFriendSectionHeader)findViewById(IdRes.friendSectionHeader);
		userItem = (NdUserListItem)findViewById(IdRes.friendSectionUserItem);
	}
}
