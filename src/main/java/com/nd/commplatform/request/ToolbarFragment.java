/*
 * Builds a browser-style toolbar entirely in code. It has a tiled background, a home icon and
 * title on the left, and back, refresh and forward buttons in a fixed-width panel on the right.
 * Every view is created in onAttach, and onCreateView returns that root. Clicks go to
 * FinishClickListener, WebBackClickListener, WebForwardClickListener and WebRefreshClickListener,
 * each given this fragment. setTitle, setBackEnabled and setForwardEnabled let other code update
 * the bar.
 */
package com.nd.commplatform.request;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class ToolbarFragment extends Fragment {
	
	public static final String TAG = ToolbarFragment.class.getSimpleName();
	
	/**
	 * Pixel sizes converted from dp in onAttach: panel width 152, bar height 48, icon cells 48 by
	 * 48.
	 */
	private int panelWidth, barHeight, iconWidth, iconHeight;
	
	private RelativeLayout root;
	private LinearLayout titleBar, iconBar;
	private ImageView titleIcon;
	private TextView titleText;
	private ImageView backButton, forwardButton, refreshButton;
	/**
	 * iconParams wraps each icon's own size; barParams gives each icon's container a fixed 48dp
	 * square cell.
	 */
	private LinearLayout.LayoutParams iconParams, barParams;
	
	/**
	 * Each icon sits in its own centred container, so it stays centred within its 48dp cell.
	 */
	private LinearLayout createCenteredLayout() {
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setGravity(Gravity.CENTER);
		return layout;
	}
	
	private ImageView createIcon() {
		ImageView icon  = new ImageView(getActivity());
		icon.setScaleType(ScaleType.CENTER_INSIDE);
		return icon;
	}
	
	/**
	 * Ignored until onAttach has created the title view.
	 */
	public final void setTitle(String title) {
		if (titleText != null) {
			titleText.setText(title);
		}
	}
	
	/**
	 * Also dims the icon to alpha 100 when disabled and restores full alpha 255 when enabled;
	 * onAttach must already have created the button.
	 */
	public final void setBackEnabled(boolean enabled) {
		backButton.setEnabled(enabled);
		if (enabled) {
			backButton.getDrawable().setAlpha(255);
		}else {
			backButton.getDrawable().setAlpha(100);
		}
	}
	
	public final void setForwardEnabled(boolean enabled) {
		forwardButton.setEnabled(enabled);
		if (enabled) {
			forwardButton.getDrawable().setAlpha(255);
		}else {
			forwardButton.getDrawable().setAlpha(100);
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The panel holds a 1dp divider plus three 48dp cells, 145dp in all, within its 152dp
		// width.
		panelWidth = DisplayUtil.dipToPx(getActivity(), 152);
		barHeight = DisplayUtil.dipToPx(getActivity(), 48);
		iconWidth = DisplayUtil.dipToPx(getActivity(), 48);
		iconHeight = DisplayUtil.dipToPx(getActivity(), 48);
		
		root = new RelativeLayout(getActivity());
		BitmapDrawable background = new BitmapDrawable(BitmapFactory.decodeResource(this.getResources(), DrawableIds.toolbarBackground));
		// The background bitmap is repeated in both directions rather than stretched across the
		// bar.
		background.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
		background.setDither(true);
		root.setBackgroundDrawable(background);
		root.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
		// 后退、刷新和前进按钮
		iconParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		barParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
		iconBar = new LinearLayout(getActivity());
		iconBar.setOrientation(LinearLayout.HORIZONTAL);
		// The id lets the title bar's LEFT_OF rule below refer to this panel.
		iconBar.setId(iconBar.hashCode());
		iconBar.setGravity(Gravity.CENTER_VERTICAL);
		View divider = new View(getActivity());
		divider.setBackgroundResource(DrawableIds.toolbarDivider);
		iconBar.addView(divider, new LinearLayout.LayoutParams(DisplayUtil.dipToPx(getActivity(), 1), LayoutParams.MATCH_PARENT));
		LinearLayout backContainer = createCenteredLayout();
		backButton = createIcon();
		backButton.setImageResource(DrawableIds.toolbarBack);
		// Back and forward start dimmed to alpha 100 until setBackEnabled or setForwardEnabled is
		// called; refresh keeps full opacity.
		backButton.getDrawable().setAlpha(100);
		backContainer.addView(backButton, iconParams);
		LinearLayout refreshContainer = createCenteredLayout();
		refreshButton = createIcon();
		refreshButton.setImageResource(DrawableIds.toolbarRefresh);
		refreshContainer.addView(refreshButton, iconParams);
		LinearLayout forwardContainer = createCenteredLayout();
		forwardButton = createIcon();
		forwardButton.setImageResource(DrawableIds.toolbarForward);
		forwardButton.getDrawable().setAlpha(100);
		forwardContainer.addView(forwardButton, iconParams);
		iconBar.addView(backContainer, barParams);
		iconBar.addView(refreshContainer, barParams);
		iconBar.addView(forwardContainer, barParams);
		RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(panelWidth, barHeight);
		panelParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		root.addView(iconBar, panelParams);
		
		// 标题
		LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
		titleBar = createCenteredLayout();
		titleBar.setOrientation(LinearLayout.HORIZONTAL);
		titleBar.setGravity(Gravity.CENTER_VERTICAL);
		LinearLayout titleContainer = createCenteredLayout();
		LinearLayout titleIconContainer = createCenteredLayout();
		titleIcon = createIcon();
		titleIcon.setImageResource(DrawableIds.toolbarHome);
		titleIconContainer.addView(titleIcon, iconParams);
		titleText = new TextView(getActivity());
		titleText.setTextColor(Color.WHITE);
		titleText.setSingleLine(true);
		titleText.setEllipsize(TruncateAt.END);
		// The title is single-line and cut with an ellipsis at its end, so a long title stays
		// within the space left of the button panel.
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		titleText.setText(getResources().getString(StringRes.forumTitle));
		titleBar.addView(titleIconContainer, barParams);
		titleBar.addView(titleContainer, titleBarParams);
		titleContainer.addView(titleText);
		RelativeLayout.LayoutParams titleBarLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
		titleBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Aligned to the left edge and ending at the icon panel, so the title takes whatever width
		// the 152dp panel leaves.
		titleBarLayoutParams.addRule(RelativeLayout.LEFT_OF, iconBar.getId());
		root.addView(titleBar, titleBarLayoutParams);
		
		// 添加监听
		titleIcon.setOnClickListener(new FinishClickListener(this));
		backButton.setOnClickListener(new WebBackClickListener(this));
		forwardButton.setOnClickListener(new WebForwardClickListener(this));
		refreshButton.setOnClickListener(new WebRefreshClickListener(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return root;
	}
	
}
