package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;

/**
 * A user's portrait: the default picture until the user's own arrives. The checksum of the
 * picture shown is kept as its key.
 */
public class AvatarPanel extends FrameLayout {
	final ImageView imageView;
	/** The user shown; null while none. */
	String uin;
	private String iconKey;
	private NdCallbackListener pending;

	public AvatarPanel(Context context) {
		this(context, null);
	}

	public AvatarPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageResource(DrawableIds.defaultAvatar);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	final void setIconKey(String key) {
		iconKey = key;
	}

	/**
	 * Shows the user's portrait of this size (1 small, 2 large). Without a checksum the key is
	 * taken from the answer even when it brings no picture.
	 */
	public final void load(String uin, String checkSum, int size) {
		if (pending != null) {
			pending.markFinished();
		}
		this.uin = uin;
		imageView.setImageResource(DrawableIds.defaultAvatar);
		if (uin == null) {
			pending = null;
			return;
		}
		if (checkSum == null) {
			pending = new IconUpdateCallback(this);
		} else if (size >= 2) {
			pending = new AvatarCallback(this);
		} else {
			pending = new AvatarIconCallback(this);
		}
		PlatformFacade.queryPortraitInfo(uin, checkSum == null ? "" : checkSum, size,
				getContext(), pending);
	}
}
