/*
 * A row in the invite-friends list that, after inflation, finds the friend's name, avatar, status
 * text and action view by id and exposes them as public fields for the code that fills the row.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
public class NdInviteFriendListItem extends RelativeLayout {

	public TextView nameView;
	public ImageView iconView;
	public TextView subTextView;
	/**
	 * Typed as TextView, so the layout may use a TextView or any subclass of it, such as a Button,
	 * for the action.
	 */
	public TextView actionButton;

	public NdInviteFriendListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdInviteFriendListItem(Context context) {
		super(context);
	}

	public NdInviteFriendListItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// All four fields stay null until a layout inflation finishes.
		nameView = (TextView)findViewById(IdRes.inviteFriendName);
		iconView = (ImageView)findViewById(IdRes.inviteFriendAvatar);
		subTextView = (TextView)findViewById(IdRes.inviteFriendStatus);
		actionButton = (TextView)findViewById(IdRes.inviteFriendAction);
	}
}
