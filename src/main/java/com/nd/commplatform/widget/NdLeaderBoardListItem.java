package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

/**
 * Leaderboard row: rank (text or badge), portrait, name and score text. The fields stay null
 * until inflation finishes.
 */
public class NdLeaderBoardListItem extends RelativeLayout {

	public TextView rankView;
	public ImageView iconView;
	public TextView nameView;
	public TextView subTextView;

	public NdLeaderBoardListItem(Context context) {
		super(context);
	}

	public NdLeaderBoardListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		rankView = (TextView) findViewById(IdRes.leaderboardRank);
		iconView = (ImageView) findViewById(IdRes.leaderboardIcon);
		nameView = (TextView) findViewById(IdRes.leaderboardName);
		subTextView = (TextView) findViewById(IdRes.leaderboardScore);
	}
}
