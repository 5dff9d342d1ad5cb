/*
 * Profile screen that loads one user's details and fills the name, account, sex, level and address
 * labels. openProfile stores the uin in a bundle keyed 107 under "Uin" and dispatches event 203.
 * When the screen is shown, onVisibilityChanged takes and removes that bundle, then requests the
 * details through a DetailCallback registered as a global callback. On success the callback passes
 * the NdUserInfo to showUserInfo; on error it shows a toast and the labels keep their previous
 * text.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.AreaCsv;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class UserInfoContent extends NdFrameInnerContent {

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.user_info, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.user_info_title);

		cancelable = false;

		interactive = true;
		scrollable = true;
	}

	@Override
	protected final void onViewCreated(View contentView) {
		nameText = (TextView) findViewById(IdRes.name_text);

		accountText = (TextView) findViewById(IdRes.account_text);

		sexText = (TextView) findViewById(IdRes.sex_text);

		levelText = (TextView) findViewById(IdRes.level_text);

		addressText = (TextView) findViewById(IdRes.address_text);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int resultCode) {
		if (visible) {
			// Only result code 202 switches to the detail title; other codes keep the title set in
			// onPrepareView.
			if (resultCode == 202) {
				titleText = getContext().getString(StringRes.user_info_detail_title);
				notifyOuterFrame();
			}
			DataBundle args = EventDispatcher.getBundle(107);
			// The key is "Uin" with a capital U, matching openProfile, while the other screens in
			// this package use "uin".
			uin = (String) args.get("Uin");
			EventDispatcher.removeBundle(107);
			if (uin != null) {
				NdCallbackListener callback = new DetailCallback(this);
				addGlobalCallback(callback);
				PlatformFacade facade = PlatformFacade.getInstance();
				facade.queryPortraitInfo(uin, 1, getContext(), callback);
			}
		}

	}

	// Fills the labels with the loaded user profile.
	void showUserInfo(NdUserInfo info) {
		// Called from DetailCallback only with non-null data.
		nameText.setText(info.getNickName());
		accountText.setText(info.getUin());
		// Sex text is set only for Male or Female; any other value leaves the label as it was.
		if (info.getSex() == NdSex.Male) {
			sexText.setText(getContext().getResources().getString(
					StringRes.sex_male));
		} else if (info.getSex() == NdSex.Female) {
			sexText.setText(getContext().getString(StringRes.sex_female));
		}
		levelText.setText(UserTextFormatter.getLevelText(info));
		StringBuilder builder = new StringBuilder();
		// Province and city codes are turned into names through AreaCsv. A non-empty province
		// comes first, followed by the city unless the two names match: province P with city C
		// gives "PC", and P with P gives "P". With no province the city alone is used, and with
		// neither the address is empty.
		String province = AreaCsv.getInstance(getContext()).getName(info.getProvince());
		String city = AreaCsv.getInstance(getContext()).getName(info.getCity());
		if (province != null && !province.equals("")) {
			if (builder.length() > 0) {
				builder.append(",");
			}
			if (province.equals(city)) {
				builder.append(province);
			} else {
				builder.append(province);
				builder.append(city);
			}
		} else if (city != null && !city.equals("")) {
			if (builder.length() > 0) {
				builder.append(",");
			}
			builder.append(city);
		}
		addressText.setText(builder.toString());
	}

	TextView nameText;

	TextView accountText;

	TextView sexText;

	TextView levelText;

	TextView addressText;

	private String uin;

	public UserInfoContent(Context context) {
		super(context);
	}

	/** Shows the loaded profile; an error is told with a toast. */
	private static final class DetailCallback extends NdCallbackListener {
		private final UserInfoContent owner;

		DetailCallback(UserInfoContent owner) {
			this.owner = owner;
		}

		@Override
		public void onResult(int code, Object data) {
			// A non-zero code or missing data counts as failure and skips showUserInfo.
			if (code != 0 || data == null) {
				ToastUtil.showError(this, owner.getContext(), code);
				return;
			}
			owner.showUserInfo((NdUserInfo) data);
		}
	}

	public static void openProfile(String uin) {
		DataBundle args = new DataBundle(107);
		args.put("Uin", uin);
		EventDispatcher.dispatch(203, args);
	}

}
