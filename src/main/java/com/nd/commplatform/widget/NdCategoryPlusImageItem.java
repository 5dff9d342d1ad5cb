package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
/**
 * Category row with an icon and a title. Both fields stay null until inflation finishes.
 */
public class NdCategoryPlusImageItem extends RelativeLayout {

	public TextView title;
	public ImageView icon;

	public NdCategoryPlusImageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdCategoryPlusImageItem(Context context) {
		super(context);
	}

	public NdCategoryPlusImageItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Looked up here because children exist only after inflation.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		icon = (ImageView)findViewById(IdRes.categoryIcon);
		title = (TextView)findViewById(IdRes.categoryTitle);
	}
}
