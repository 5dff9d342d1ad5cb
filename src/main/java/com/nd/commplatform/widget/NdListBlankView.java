package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

/**
 * What an empty list shows: a progress bar while it loads (mode 0), or a picture and a text once
 * it is known to be empty (mode 1).
 */
public class NdListBlankView extends LinearLayout {
	private ProgressBar progress;
	private ImageView image;
	private TextView text;

	public NdListBlankView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdListBlankView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		progress = (ProgressBar) findViewById(IdRes.listBlankProgress);
		image = (ImageView) findViewById(IdRes.listBlankImage);
		text = (TextView) findViewById(IdRes.listBlankText);
	}

	public final void setMode(int mode) {
		progress.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
		text.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
		image.setVisibility(mode == 0 || image.getDrawable() == null ? View.GONE : View.VISIBLE);
	}

	/** Shows the empty text (mode 1). */
	public final void setBlankText(int resId) {
		text.setText(resId);
		setMode(1);
	}

	public final void setBlankImage(int resId) {
		image.setImageResource(resId);
	}
}
