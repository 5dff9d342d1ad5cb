package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.AreaCsv;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * The logged-in user's personal data (page 210): portrait, nickname, true name, sex and area.
 * Sex and area are chosen in dialogs; the header's action saves all of it (command 8).
 */
public class UserInfoPanel extends NdFrameInnerContent implements View.OnClickListener {
	TextView genderView;
	NdSex sex = NdSex.NULL;

	private NdUserInfo userInfo;
	private AvatarPanel avatarView;
	private EditText nicknameInput;
	private EditText trueNameInput;
	private TextView areaView;
	/** Area codes chosen (AreaCsv). */
	private String province;
	private String city;

	public UserInfoPanel(Context context) {
		super(context);
	}

	public static void show() {
		EventDispatcher.dispatch(210, null);
	}

	/** Fills the page with the info loaded. */
	static void bindUserInfo(UserInfoPanel panel, NdUserInfo info) {
		if (info == null) {
			return;
		}
		panel.userInfo = info;
		panel.avatarView.load(info.getUin(), info.getCheckSum(), 1);
		panel.nicknameInput.setText(info.getNickName() == null ? "" : info.getNickName());
		panel.trueNameInput.setText(info.getTrueName() == null ? "" : info.getTrueName());
		panel.sex = info.getSex() == null ? NdSex.NULL : info.getSex();
		panel.genderView.setText(panel.sex == NdSex.Male ? panel.getContext().getString(StringRes.male)
				: panel.sex == NdSex.Female ? panel.getContext().getString(StringRes.female) : "");
		AreaCsv areas = AreaCsv.getInstance(panel.getContext());
		panel.updateField(areas.getName(info.getProvince()), areas.getName(info.getCity()), "");
	}

	/**
	 * A province was chosen; its cities are offered next when it has more than one.
	 */
	void updateField(String provinceName, String unused) {
		updateField(provinceName, "", "");
		List cities = AreaCsv.getInstance(getContext()).getSubAreas(provinceName);
		if (cities.size() > 1) {
			String[] items = (String[]) cities.toArray(new String[cities.size()]);
			new AlertDialog.Builder(getContext())
					.setItems(items, new KeyedItemSelectListener(this, provinceName, items))
					.setNegativeButton(StringRes.cancel, new FooterCancelListener(this)).show();
		}
	}

	/**
	 * Sets the area (province and city names; district unused, "").
	 */
	void updateField(String provinceName, String cityName, String district) {
		AreaCsv areas = AreaCsv.getInstance(getContext());
		province = provinceName == null || provinceName.length() == 0 ? null : areas.getCode(provinceName);
		city = cityName == null || cityName.length() == 0 ? null : areas.getCode(cityName);
		if (province != null && province.equals(city)) {
			city = null;
		}
		StringBuilder text = new StringBuilder();
		if (provinceName != null) {
			text.append(provinceName);
		}
		if (cityName != null && cityName.length() > 0 && !cityName.equals(provinceName)) {
			text.append(' ').append(cityName);
		}
		areaView.setText(text.toString());
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.userInfoPanel, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.userInfoPanelTitle);
		cancelable = true;
		hintText = getContext().getString(StringRes.save);
		clickListener = this;
		interactive = true;
		scrollable = true;
	}

	@Override
	protected final void onViewCreated(View view) {
		avatarView = (AvatarPanel) view.findViewById(IdRes.infoAvatar);
		nicknameInput = (EditText) view.findViewById(IdRes.infoNickname);
		trueNameInput = (EditText) view.findViewById(IdRes.infoTrueName);
		genderView = (TextView) view.findViewById(IdRes.infoSex);
		areaView = (TextView) view.findViewById(IdRes.infoArea);
		genderView.setOnClickListener(new FieldClickListener(this, true));
		areaView.setOnClickListener(new FieldClickListener(this, false));
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (partly) {
			setLoading(true);
			UserInfoCallback2 callback = new UserInfoCallback2(this);
			addGlobalCallback(callback);
			PlatformFacade.queryPortraitInfo(null, 1, getContext(), callback);
		}
	}

	/** Saves: the nickname must not be blank. */
	public void onClick(View view) {
		if (userInfo == null) {
			return;
		}
		String nickname = nicknameInput.getText().toString().trim();
		if (nickname.length() == 0) {
			ToastUtil.show(getContext(), StringRes.nicknameEmpty);
			return;
		}
		NdUserInfo edited = new NdUserInfo();
		edited.setUin(userInfo.getUin());
		edited.setCheckSum(userInfo.getCheckSum());
		edited.setNickName(nickname);
		edited.setTrueName(trueNameInput.getText().toString().trim());
		edited.setSex(sex);
		edited.setProvince(province);
		edited.setCity(city);
		edited.setBornYear(userInfo.getBornYear());
		edited.setBornMonth(userInfo.getBornMonth());
		edited.setBornDay(userInfo.getBornDay());
		edited.setPoint(userInfo.getExtraInfo());
		edited.setEmotion(userInfo.getSignature());
		setLoading(true);
		SaveCallback callback = new SaveCallback(this, edited);
		addGlobalCallback(callback);
		PlatformFacade.updateUserInfo(edited, getContext(), callback);
	}

	/** Opens the sex dialog or the province dialog. */
	private static final class FieldClickListener implements View.OnClickListener {
		private final UserInfoPanel owner;
		private final boolean sexField;

		FieldClickListener(UserInfoPanel owner, boolean sexField) {
			this.owner = owner;
			this.sexField = sexField;
		}

		public void onClick(View view) {
			Context context = owner.getContext();
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			if (sexField) {
				String[] items = { context.getString(StringRes.male), context.getString(StringRes.female),
						context.getString(StringRes.anyChoice) };
				builder.setItems(items, new SexSelectListener(owner, items))
						.setNegativeButton(StringRes.cancel, new CancelClickListener(owner));
			} else {
				List provinces = AreaCsv.getInstance(context).getAreas();
				String[] items = (String[]) provinces.toArray(new String[provinces.size()]);
				builder.setItems(items, new ItemSelectListener(owner, items))
						.setNegativeButton(StringRes.cancel, new DismissClickListener3(owner));
			}
			builder.show();
		}
	}

	/** The saved data becomes the user's (SetUserInfoRequest keeps the new nickname). */
	private static final class SaveCallback extends NdCallbackListener {
		private final UserInfoPanel owner;
		private final NdUserInfo saved;

		SaveCallback(UserInfoPanel owner, NdUserInfo saved) {
			this.owner = owner;
			this.saved = saved;
		}

		@Override
		public void onResult(int code, Object data) {
			owner.setLoading(false);
			if (code != 0) {
				ToastUtil.showError(this, owner.getContext(), code);
				return;
			}
			AccountManager.getInstance().saveUserInfo(saved);
			ToastUtil.show(owner.getContext(), StringRes.saveSuccess);
			EventDispatcher.dispatch((DataBundle) null);
		}
	}
}
