/*
 * Row view for an app entry in the system message screen, exposing its icon, title and badge child
 * views as public fields. The fields stay null until onFinishInflate runs, and each stays null if
 * the inflated layout lacks its IdRes id.
 */
package com.nd.commplatform.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
public class NdSysMessageAppView extends RelativeLayout{
	public ImageView iconView;
	public TextView titleView;
	public ImageView badgeView;
	
	public NdSysMessageAppView(Context context) {
		super(context);
	}

	public NdSysMessageAppView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NdSysMessageAppView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		iconView = (ImageView)findViewById(IdRes.app_icon);
		titleView = (TextView)findViewById(IdRes.app_title);
		badgeView = (ImageView)findViewById(IdRes.app_badge);
	}
}
