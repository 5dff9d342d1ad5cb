package com.nd.commplatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

/**
 * Footer of a paged list: "more" to tap, or a progress bar while the next page loads.
 */
public class NdListViewFooter extends LinearLayout {
	private ProgressBar progress;
	private TextView text;

	public NdListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NdListViewFooter(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		progress = (ProgressBar) findViewById(IdRes.listFooterProgress);
		text = (TextView) findViewById(IdRes.listFooterText);
		setLoading(false);
	}

	public final void setLoading(boolean loading) {
		progress.setVisibility(loading ? View.VISIBLE : View.GONE);
		text.setVisibility(loading ? View.GONE : View.VISIBLE);
		setEnabled(!loading);
	}
}
