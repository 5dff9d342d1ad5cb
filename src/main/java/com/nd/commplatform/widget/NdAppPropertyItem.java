/*
 * A property row view with an icon, a title and an arrow, which it finds by id after inflation.
 * NdAppPropertyHolder fills the icon and title, hides the arrow when the row is not clickable, and
 * sets the row's click listener.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
public class NdAppPropertyItem extends RelativeLayout {

	public ImageView icon;
	public TextView title;
	public ImageView arrow;

	public NdAppPropertyItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdAppPropertyItem(Context context) {
		super(context);
	}

	public NdAppPropertyItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// These fields are null until onFinishInflate runs, so the holder should update the row
		// only after its layout has been inflated.
		icon = (ImageView)findViewById(IdRes.propertyItemIcon);
		title = (TextView)findViewById(IdRes.propertyItemTitle);
		arrow = (ImageView)findViewById(IdRes.propertyItemArrow);
	}
}
