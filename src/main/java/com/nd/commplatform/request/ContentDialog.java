package com.nd.commplatform.request;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog without a title that remembers the view it shows, so subclasses can reach the page
 * inside it (the exit and pause pages).
 */
public abstract class ContentDialog extends Dialog {

	private View contentView;

	public ContentDialog(Context context) {
		super(context, StyleRes.transparentDialog);
	}

	@Override
	public void setContentView(View view) {
		contentView = view;
		super.setContentView(view);
	}

	public final View getContentView() {
		return contentView;
	}
}
