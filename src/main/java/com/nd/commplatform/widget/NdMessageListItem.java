package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

/**
 * Row of the user message list: the other user's portrait and name, the last message, its time
 * and the number of new messages. The fields are null until inflation finishes.
 */
public class NdMessageListItem extends RelativeLayout {
	public ImageView avatarView;
	public TextView nameView;
	public TextView contentView;
	public TextView timeView;
	public TextView countView;

	public NdMessageListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdMessageListItem(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		avatarView = (ImageView) findViewById(IdRes.messageItemAvatar);
		nameView = (TextView) findViewById(IdRes.messageItemName);
		contentView = (TextView) findViewById(IdRes.messageItemContent);
		timeView = (TextView) findViewById(IdRes.messageItemTime);
		countView = (TextView) findViewById(IdRes.messageItemCount);
	}
}
