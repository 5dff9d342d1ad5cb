package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Privacy, from the more menu: whether this app's leaderboard (module 1) and achievements
 * (module 2) are switched on, as the server reports them. Reset clears the fields and asks the
 * server again.
 */
public class ResetFrame extends NdFrameInnerContent {

	CheckBox primaryList;
	CheckBox secondaryList;
	private TextView primaryState;
	private TextView secondaryState;
	private View resetButton;

	public ResetFrame(Context context) {
		super(context);
	}

	static void applyPrimary(ResetFrame frame, boolean enabled) {
		frame.primaryState.setText(enabled ? StringRes.moduleOn : StringRes.moduleOff);
	}

	static void applySecondary(ResetFrame frame, boolean enabled) {
		frame.secondaryState.setText(enabled ? StringRes.moduleOn : StringRes.moduleOff);
	}

	/**
	 * Clears both switches and asks the server for them again.
	 */
	static void resetFields(ResetFrame frame) {
		frame.primaryList.setChecked(false);
		frame.secondaryList.setChecked(false);
		frame.primaryState.setText("");
		frame.secondaryState.setText("");
		frame.load();
	}

	private void load() {
		AccountManager.getInstance().requestModuleSwitch(getContext(),
				replaceCallback(1, new ModuleSwitchCallback2(this)));
	}

	@Override
	protected void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.morePrivacy);
		interactive = false;
		scrollable = true;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.resetFrame, null);
	}

	@Override
	protected void onViewCreated(View contentView) {
		primaryList = (CheckBox) contentView.findViewById(IdRes.modulePrimary);
		secondaryList = (CheckBox) contentView.findViewById(IdRes.moduleSecondary);
		primaryState = (TextView) contentView.findViewById(IdRes.modulePrimaryState);
		secondaryState = (TextView) contentView.findViewById(IdRes.moduleSecondaryState);
		resetButton = contentView.findViewById(IdRes.moduleReset);
		resetButton.setOnClickListener(new ResetClickListener2(this));
	}

	@Override
	protected void onVisibilityChanged(boolean partly, int hint) {
		if (partly) {
			load();
		}
	}
}
