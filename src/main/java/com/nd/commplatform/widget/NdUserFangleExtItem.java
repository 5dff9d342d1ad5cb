package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

import com.nd.commplatform.request.IdRes;

/**
 * A user's row that also shows a gallery of pictures under the description.
 */
public class NdUserFangleExtItem extends NdUserFangleItem {

	public Gallery galleryView;

	public NdUserFangleExtItem(Context context) {
		super(context);
	}

	public NdUserFangleExtItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		galleryView = (Gallery) findViewById(IdRes.fangleGallery);
	}
}
