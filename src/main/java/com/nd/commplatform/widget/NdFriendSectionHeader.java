/*
 * A section header for the friend list that, once inflated, exposes its title text view found by
 * id.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
public class NdFriendSectionHeader extends RelativeLayout {

	public TextView title;

	public NdFriendSectionHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdFriendSectionHeader(Context context) {
		super(context);
	}

	public NdFriendSectionHeader(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// title is null until inflation finishes, so code filling the header must wait until then.
		title = (TextView)findViewById(IdRes.friendSectionTitle);
	}
}
