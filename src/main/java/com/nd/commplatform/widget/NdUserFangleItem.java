package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

/**
 * A user's row with portrait, name, signature and description. The fields stay null until
 * onFinishInflate has run.
 */
public class NdUserFangleItem extends RelativeLayout {

	public ImageView iconView;
	public TextView nameView;
	public NdTextView signatureView;
	public TextView descriptionView;

	public NdUserFangleItem(Context context) {
		super(context);
	}

	public NdUserFangleItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		iconView = (ImageView) findViewById(IdRes.fangleIcon);
		nameView = (TextView) findViewById(IdRes.fangleName);
		signatureView = (NdTextView) findViewById(IdRes.fangleSignature);
		signatureView.initContent();
		descriptionView = (TextView) findViewById(IdRes.fangleDescription);
	}
}
