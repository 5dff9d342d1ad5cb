package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * The more menu, root page of the last tab: personal info, account and security, privacy
 * switches, recharge, pay records, then (behind the "more" row) customer service, feedback and
 * check for update; at the bottom switch account and log out. AccountPanelClickListener routes
 * the menu rows, this page the two account buttons.
 */
public class AchievementPanel extends NdFrameInnerContent implements View.OnClickListener {

	View firstButton;
	View secondButton;
	View thirdButton;
	View fourthButton;
	View fifthButton;
	View sixthButton;
	View feedbackButton;
	View appUpdateButton;
	View moreView;
	private View moreGroup;
	private View switchButton;
	private View logoutButton;

	public AchievementPanel(Context context) {
		super(context);
	}

	/**
	 * Opens the more menu: tab 4 of the control centre, whose root page is this one (5).
	 */
	public static void show(Context context) {
		EventDispatcher.dispatch(context, 4, 5, null);
	}

	/**
	 * Shows or hides the rows behind the "more" row.
	 */
	static void toggleMoreMenu(AchievementPanel panel) {
		panel.moreGroup.setVisibility(panel.moreGroup.getVisibility() == View.VISIBLE ? View.GONE
				: View.VISIBLE);
	}

	@Override
	protected void onPrepareView() {
		initialized = true;
		titleText = getContext().getString(StringRes.moreTitle);
		interactive = true;
		scrollable = true;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.morePanel, null);
	}

	@Override
	protected void onViewCreated(View contentView) {
		firstButton = contentView.findViewById(IdRes.moreFirstButton);
		secondButton = contentView.findViewById(IdRes.moreSecondButton);
		thirdButton = contentView.findViewById(IdRes.moreThirdButton);
		fourthButton = contentView.findViewById(IdRes.moreFourthButton);
		fifthButton = contentView.findViewById(IdRes.moreFifthButton);
		sixthButton = contentView.findViewById(IdRes.moreSixthButton);
		feedbackButton = contentView.findViewById(IdRes.moreFeedbackButton);
		appUpdateButton = contentView.findViewById(IdRes.moreUpdateButton);
		moreView = contentView.findViewById(IdRes.moreToggle);
		moreGroup = contentView.findViewById(IdRes.moreGroup);
		switchButton = contentView.findViewById(IdRes.moreSwitchButton);
		logoutButton = contentView.findViewById(IdRes.moreLogoutButton);
		AccountPanelClickListener listener = new AccountPanelClickListener(this, (byte) 0);
		View[] rows = { firstButton, secondButton, thirdButton, fourthButton, fifthButton,
				sixthButton, feedbackButton, appUpdateButton, moreView };
		for (View row : rows) {
			row.setOnClickListener(listener);
		}
		switchButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
	}

	@Override
	protected void onVisibilityChanged(boolean partly, int hint) {
	}

	/**
	 * Switch account and log out each ask first.
	 */
	@Override
	public void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		if (view == switchButton) {
			builder.setTitle(StringRes.moreSwitchAccount).setMessage(StringRes.moreSwitchConfirm)
					.setPositiveButton(StringRes.moreOk, new UnbindConfirmListener(this))
					.setNegativeButton(StringRes.moreCancel, new EmptyDialogListener(this));
		} else if (view == logoutButton) {
			builder.setTitle(StringRes.moreLogout).setMessage(StringRes.moreLogoutConfirm)
					.setPositiveButton(StringRes.moreOk, new LogoutConfirmListener(this))
					.setNegativeButton(StringRes.moreCancel, new CancelDialogListener3(this));
		} else {
			return;
		}
		builder.show();
	}
}
