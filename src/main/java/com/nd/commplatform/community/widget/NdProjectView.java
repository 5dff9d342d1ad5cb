/*
 * Shows one AdInfo as a clickable card. setProject clears the previous content, recycles the old
 * cover bitmap and loads a new one from the image URL. It then inflates a layout chosen by type: 1
 * is a cover with an optional title, 2 is text with a tag, 3 is a cover plus text and tag, and 4
 * is a fixed counter title. Finally it paints the background and sets the click listener.
 * onMeasure later resizes the inflated content once to the view's width times aspectRatio.
 */
package com.nd.commplatform.community.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.commplatform.request.AdClickListener;
import com.nd.commplatform.request.AdInfo;
import com.nd.commplatform.internal.request.AdTag;
import com.nd.commplatform.request.IdRes;
import com.nd.commplatform.request.ImageLoader;
import com.nd.commplatform.request.LayoutRes;
import com.nd.commplatform.request.PageType;
import com.nd.commplatform.request.StringRes;
public class NdProjectView extends LinearLayout {

	private AdInfo project;
	private ImageView coverView;
	private TextView titleView;
	private TextView subtitleView;
	private TextView tagView;
	private View contentView;

	private Bitmap coverBitmap;

	private boolean sizeApplied = false;
	/**
	 * The content height is width times this value, so a width of 1000 px gives 460 px. A value of
	 * zero or below turns the resize off.
	 */
	private float aspectRatio = 0.46f;

	public NdProjectView(Context context) {
		super(context);

	}

	public NdProjectView(Context context, AttributeSet attr) {
		super(context, attr);

	}

	/**
	 * Clears the reference after recycling, so a second call does nothing.
	 */
	public final void releaseBitmap() {
		if (coverBitmap != null) {
			coverBitmap.recycle();
			coverBitmap = null;
		}
	}

	// 根据类型显示一个项目
	public final void setProject(AdInfo project) {
		this.project = project;

		// Cleared so that onMeasure resizes the newly inflated content.
		sizeApplied = false;
		removeAllViews();
		contentView = null;

		if (coverBitmap != null) {
			coverBitmap.recycle();
			coverBitmap = null;
		}

		// A null or empty URL leaves coverBitmap null, so the cover layouts show no image.
		if (!TextUtils.isEmpty(this.project.getImageUrl())) {
			coverBitmap = ImageLoader.getInstance().loadImage(
					this.project.getImageUrl(), PageType.Exit);
		}

		switch (this.project.getType()) {
		// 图片布局
		case 1:
			contentView = LayoutInflater.from(getContext()).inflate(
					LayoutRes.layoutCover, null);
			coverView = (ImageView) contentView.findViewById(IdRes.coverView);
			titleView = (TextView) contentView.findViewById(IdRes.titleId);
			if (coverBitmap != null)
				coverView.setImageBitmap(coverBitmap);

			// A null, empty or whitespace-only title hides the title view.
			if (this.project.getTitle() == null
					|| this.project.getTitle().trim().equals("")) {
				titleView.setVisibility(View.GONE);
			} else {
				titleView.setText(this.project.getTitle());
				titleView.setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			contentView = LayoutInflater.from(getContext()).inflate(
					LayoutRes.layoutText, null);
			titleView = (TextView) contentView.findViewById(IdRes.titleId);
			subtitleView = (TextView) contentView.findViewById(IdRes.subtitleId);
			tagView = (TextView) contentView.findViewById(IdRes.tagId);

			titleView.setText(this.project.getTitle());
			subtitleView.setText(this.project.getSubtitle());

			// Only the first tag is shown. Its color is a hex string without '#', so "FF0000"
			// becomes "#FF0000", and a value Color.parseColor cannot read makes it throw.
			if (this.project.getTags() != null
					&& this.project.getTags().size() > 0) {
				AdTag ndProjectTag = this.project.getTags().get(0);
				tagView.setText(ndProjectTag.getTitle());
				if (ndProjectTag.getColor() != null
						&& !ndProjectTag.getColor().trim().equals("")) {
					tagView.setTextColor(Color.parseColor("#"
							+ ndProjectTag.getColor()));
				}
				tagView.setVisibility(View.VISIBLE);
			} else {
				tagView.setVisibility(View.GONE);
			}
			break;
		case 3:
			contentView = LayoutInflater.from(getContext()).inflate(
					LayoutRes.layoutMixed, null);
			coverView = (ImageView) contentView.findViewById(IdRes.coverView);
			titleView = (TextView) contentView.findViewById(IdRes.titleId);
			subtitleView = (TextView) contentView.findViewById(IdRes.subtitleId);
			tagView = (TextView) contentView.findViewById(IdRes.tagId);

			if (coverBitmap != null)
				coverView.setImageBitmap(coverBitmap);

			titleView.setText(this.project.getTitle());
			subtitleView.setText(this.project.getSubtitle());

			if (this.project.getTags() != null
					&& this.project.getTags().size() > 0) {
				AdTag ndProjectTag = this.project.getTags().get(0);
				tagView.setText(ndProjectTag.getTitle());
				if (ndProjectTag.getColor() != null
						&& !ndProjectTag.getColor().trim().equals("")) {
					tagView.setTextColor(Color.parseColor("#"
							+ ndProjectTag.getColor()));
				}
				tagView.setVisibility(View.VISIBLE);
			} else {
				tagView.setVisibility(View.GONE);
			}
			break;
		// Type 4 reuses the text layout with a fixed string and hides both the subtitle and the
		// tag.
		case 4:
			contentView = LayoutInflater.from(getContext()).inflate(
					LayoutRes.layoutText, null);
			titleView = (TextView) contentView.findViewById(IdRes.titleId);
			subtitleView = (TextView) contentView.findViewById(IdRes.subtitleId);
			tagView = (TextView) contentView.findViewById(IdRes.tagId);

			titleView.setText(StringRes.counterTitle);
			subtitleView.setVisibility(View.GONE);
			tagView.setVisibility(View.GONE);
			break;
		// Unknown types inflate nothing. contentView stays null, so nothing is added and onMeasure
		// skips the resize, though a click listener is still set.
		default:
			break;
		}
		// 添加背景颜色
		if (contentView != null) {
			contentView.setBackgroundColor(this.project.getBgColorInt());
			addView(contentView);
		}

		// 点击事件
		if (project.getType() == 4) {
			setOnClickListener(new ProjectViewClickListener(NdProjectView.this));
		} else {
			setOnClickListener(new AdClickListener(this.project, getContext()));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// adjust size once, keeping the aspect ratio
		if (!sizeApplied) {
			// getWidth reports the width from the last layout, so it is 0 on the first measure and
			// the resize waits for a later pass.
			int width = getWidth();
			if (contentView != null && width > 0 && aspectRatio > 0) {
				ViewGroup.LayoutParams lp = contentView.getLayoutParams();
				// If the content has no layout params yet, new ones are created; otherwise the
				// existing ones are resized in place.
				if (lp == null) {
					lp = new LinearLayout.LayoutParams(width,
							(int) (width * aspectRatio));
				} else {
					lp.width = width;
					lp.height = (int) (width * aspectRatio);
				}
				contentView.setLayoutParams(lp);
				sizeApplied = true;
			}
		}
	}

}
