package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
/**
 * Category row holding only a title, which is bound after inflation.
 */
public class NdCategoryItem extends RelativeLayout {

	public TextView title;

	public NdCategoryItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdCategoryItem(Context context) {
		super(context);
	}

	public NdCategoryItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The title view exists only once inflation has completed.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		title = (TextView)findViewById(IdRes.categoryTitle);
	}
}
