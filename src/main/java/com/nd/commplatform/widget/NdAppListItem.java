/*
 * A list row for an app that, once its layout is inflated, finds its icon, title, rating bar and
 * summary views by id and exposes them as public fields for the code that fills the row.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
public class NdAppListItem extends RelativeLayout {

	public ImageView icon;
	public TextView title;
	public RatingBar ratingBar;
	public TextView summary;

	public NdAppListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdAppListItem(Context context) {
		super(context);
	}

	public NdAppListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These four fields stay null until a layout inflation finishes, so a row built in code
		// with no layout has none of them.
		icon = (ImageView)findViewById(IdRes.appListItemIcon);
		title = (TextView)findViewById(IdRes.appListItemTitle);
		ratingBar = (RatingBar)findViewById(IdRes.appListItemRating);
		summary = (TextView)findViewById(IdRes.appListItemSummary);
	}
}
