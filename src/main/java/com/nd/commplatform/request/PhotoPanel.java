package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The user's photo with a button that shares a text about the user (the signature, or a
 * default text) through the device's apps.
 */
public class PhotoPanel extends LinearLayout {
	ImageView photoView;
	private String photoUrl;
	private boolean custom;
	private String shareText;

	public PhotoPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater.from(getContext()).inflate(LayoutRes.photoPanel, this, true);
		photoView = (ImageView) findViewById(IdRes.photoImage);
		findViewById(IdRes.photoShare).setOnClickListener(new ShareTextClickListener(this));
	}

	/**
	 * Shows the user's photo. A user with a photo of his own (a checksum) gets it as it is, the
	 * default one is shown rounded.
	 */
	public final void show(String uin, String checkSum, String text) {
		custom = checkSum != null && checkSum.length() > 0;
		shareText = text == null || text.trim().length() == 0
				? getContext().getString(StringRes.shareDefaultText) : text;
		photoView.setImageResource(DrawableIds.defaultAvatar);
		PlatformFacade.queryPortraitInfo(uin, checkSum == null ? "" : checkSum, 2, getContext(),
				new PhotoCallbackListener(this));
	}

	final void setPhotoUrl(String url) {
		photoUrl = url;
	}

	final boolean isCustom() {
		return custom;
	}

	final String getShareText() {
		return shareText;
	}
}
