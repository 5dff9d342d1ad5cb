package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdAchievementPropertyHolder;
import com.nd.commplatform.widget.NdAppPropertyItem;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdLeaderboardPropertyHolder;

/**
 * Page of a user who is not (yet) a friend (page 205): portrait, name and points, the add friend
 * action, the user's details and games, and the achievement and leaderboard rows the module
 * switches allow. The uin arrives under "uin" in bundle 116.
 */
public class UserPanelContent extends NdFrameInnerContent {
	/** Root view of the page. */
	View hostView;
	NdUserInfo userInfo;
	/** The user's points. */
	String extraInfo;
	/** The user whose details the details button opens. */
	String secondaryUser;
	/** Leaderboard row (module type 1). */
	NdLeaderboardPropertyHolder fieldsView;
	/** Achievement row (module type 2). */
	NdAchievementPropertyHolder secondaryView;

	private String uin;
	private ImageView avatarView;
	private TextView nicknameView;
	private TextView pointsView;
	private NdCallbackListener iconCallback;

	public UserPanelContent(Context context) {
		super(context);
	}

	public static void show(String uin) {
		DataBundle bundle = new DataBundle(116);
		bundle.put("uin", uin);
		EventDispatcher.dispatch(205, bundle);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.userPanel, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.userPanelTitle);
		cancelable = false;
		interactive = true;
		scrollable = true;
	}

	@Override
	protected final void onViewCreated(View view) {
		hostView = view;
		avatarView = (ImageView) view.findViewById(IdRes.userPanelAvatar);
		nicknameView = (TextView) view.findViewById(IdRes.userPanelNickname);
		pointsView = (TextView) view.findViewById(IdRes.userPanelPoints);
		((Button) view.findViewById(IdRes.userPanelAddFriend))
				.setOnClickListener(new SelectedUserClickListener(this));
		((Button) view.findViewById(IdRes.userPanelDetail))
				.setOnClickListener(new SecondaryUserClickListener(this));
		((Button) view.findViewById(IdRes.userPanelGames))
				.setOnClickListener(new UserDetailClickListener(this));
		((Button) view.findViewById(IdRes.userPanelSwitch))
				.setOnClickListener(new UserSwitchClickListener(this));
		fieldsView = new NdLeaderboardPropertyHolder();
		fieldsView.setItem((NdAppPropertyItem) view.findViewById(IdRes.userPanelLeaderboard));
		secondaryView = new NdAchievementPropertyHolder();
		secondaryView.setItem((NdAppPropertyItem) view.findViewById(IdRes.userPanelAchievement));
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		DataBundle bundle = EventDispatcher.getBundle(116);
		if (bundle != null) {
			uin = (String) bundle.get("uin");
			EventDispatcher.removeBundle(116);
		} else if (!visible) {
			// back from another page: nothing new to load
			return;
		}
		if (uin == null) {
			return;
		}
		fieldsView.setKey(uin);
		fieldsView.updateView(true);
		secondaryView.setKey(uin);
		secondaryView.updateView(true);
		setLoading(true);
		UserInfoCallback callback = new UserInfoCallback(this);
		addGlobalCallback(callback);
		PlatformFacade.queryPortraitInfo(uin, 5, getContext(), callback);
	}

	/** Shows the user's name and points. */
	void refreshContent() {
		nicknameView.setText(UserTextFormatter.displayName(userInfo.getUin(), userInfo.getNickName()));
		pointsView.setText(getContext().getString(StringRes.userPanelPoints,
				UserTextFormatter.getLevelText(userInfo)));
	}

	/** The user's details open for this uin; the title names the user. */
	void bindFields(String uin, String nickName) {
		secondaryUser = uin;
		titleText = UserTextFormatter.displayName(uin, nickName);
		notifyOuterFrame();
	}

	/** Loads the portrait and the module switches of the loaded user. */
	void onUserInfoLoaded() {
		if (iconCallback != null) {
			iconCallback.markFinished();
		}
		iconCallback = new PortraitCallback(this);
		addGlobalCallback(iconCallback);
		String checkSum = userInfo.getCheckSum();
		PlatformFacade.queryPortraitInfo(userInfo.getUin(), checkSum == null ? "" : checkSum,
				UserTextFormatter.fromContext(getContext()), getContext(), iconCallback);
		NdCallbackListener switchCallback = new ModuleSwitchCallback(this);
		addGlobalCallback(switchCallback);
		AccountManager.getInstance().requestModuleSwitch(getContext(), switchCallback);
	}

	/** Shows the portrait that arrived. */
	private static final class PortraitCallback extends NdCallbackListener {
		private final UserPanelContent owner;

		PortraitCallback(UserPanelContent owner) {
			this.owner = owner;
		}

		@Override
		public void onResult(int code, Object data) {
			NdIcon icon = (NdIcon) data;
			Bitmap bitmap = icon == null ? null : icon.getBitmap();
			if (code == 0 && bitmap != null) {
				owner.avatarView.setImageBitmap(bitmap);
			}
		}
	}
}
