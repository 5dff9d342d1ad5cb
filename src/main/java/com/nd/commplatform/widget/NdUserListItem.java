package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

/**
 * User row: portrait, name and one line of information. The fields are null until inflation
 * finishes.
 */
public class NdUserListItem extends RelativeLayout {
	public ImageView iconView;
	public TextView nameView;
	public TextView infoView;

	public NdUserListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdUserListItem(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		iconView = (ImageView) findViewById(IdRes.userItemIcon);
		nameView = (TextView) findViewById(IdRes.userItemName);
		infoView = (TextView) findViewById(IdRes.userItemInfo);
	}
}
