/*
 * Shows one user's profile, identified by a uin, with nickname, avatar, achievement and
 * leaderboard entries and buttons for chat, gifts, adding a friend and more. requestUserInfo
 * stores the uin in bundle 105 and dispatches event 202. On show, onVisibilityChanged takes the
 * uin from that bundle, refreshes the property holders, asks AccountManager for module switches,
 * and fills the page from PlatformFacade's cached entry or starts a query with loadCallback when
 * there is none. bindUserInfo sets the nickname and title, then requests the icon through
 * queryPortraitInfo; when the page is hidden in direction 204, the title is refreshed from the
 * cached entry's remark.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdAchievementPropertyHolder;
import com.nd.commplatform.widget.NdAppPropertyItem;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdLeaderboardPropertyHolder;

public class UserProfileContent extends NdFrameInnerContent {

	/**
	 * Taken from bundle 105 on show and kept when no bundle is waiting, so the page shows the last
	 * user again.
	 */
	String						uin;
	private NdCallbackListener	loadCallback;
	String	signature;
	/**
	 * Set by bindUserInfo; used as the title when a cached remark turns out empty.
	 */
	String	defaultNickname;
	NdCallbackListener invisibleCallback;
	/** The app whose platform shows the page; the friend's pages opened from here get it. */
	String	appKey = PlatformFacade.getAppKey();

	public UserProfileContent(Context context) {
		super(context);
	}

	protected ImageView			avatarView;
	private ImageView			badgeView;
	protected TextView			nicknameView;
	protected View				remarkView;

	protected View				chatView;
	protected Button			chatButton;
	protected View				giftView;
	protected NdAchievementPropertyHolder achievementHolder;
	protected NdLeaderboardPropertyHolder	leaderboardHolder;
	protected View				addFriendView;
	protected View				moreView;
	protected Button			moreButton;

	protected Button			actionButton;

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.userProfile, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		// Both callbacks are registered with the frame here, before any query uses loadCallback.
		invisibleCallback = new ResultCallbackListener(this);
		this.addGlobalCallback(invisibleCallback);
		loadCallback = new UserInfoCallbackListener(this);
		this.addGlobalCallback(loadCallback);
		avatarView = (ImageView) findViewById(IdRes.avatar);
		badgeView = (ImageView) findViewById(IdRes.badge);
		badgeView.setVisibility(View.GONE);
		nicknameView = (TextView) findViewById(IdRes.nickname);
		nicknameView.setTransformationMethod(SingleLineTransformationMethod
				.getInstance());
		nicknameView.setHint(StringRes.nicknameHint);
		remarkView = findViewById(IdRes.remark);
		chatView = findViewById(IdRes.chat);
		chatView.setOnClickListener(new EditClickListener(this));
		chatButton = (Button) findViewById(IdRes.chatButton);
		chatButton.setOnClickListener(new ConfirmDialogClickListener(this));
		giftView = findViewById(IdRes.gift);
		remarkView.setOnClickListener(new RefreshClickListener(this));
		achievementHolder = new NdAchievementPropertyHolder();
		achievementHolder.setItem((NdAppPropertyItem) findViewById(IdRes.achievement));
		leaderboardHolder = new NdLeaderboardPropertyHolder();
		leaderboardHolder.setItem((NdAppPropertyItem) findViewById(IdRes.leaderboard));
		addFriendView = findViewById(IdRes.addFriend);
		addFriendView.setOnClickListener(new SaveClickListener(this));
		moreView = findViewById(IdRes.more);
		// moreView and moreButton come from the same id, IdRes.more, so that view must be a
		// Button.
		moreButton = (Button) findViewById(IdRes.more);
		moreButton.setOnClickListener(new SubmitClickListener(this));
		actionButton = (Button) findViewById(IdRes.action);
		actionButton.setText(StringRes.actionButton);
		actionButton.setOnClickListener(new ResetClickListener(this));
	}

	@Override
	protected final void onPrepareView() {
		// titleText is not set here; bindUserInfo or a cached remark supplies it later.
		initialized = true;
		dirty = true;

		cancelable = true;
		hintText = this.getContext().getString(StringRes.userProfileHint);
		clickListener = new ActionClickListener(this);
	}

	void bindUserInfo(NdUserInfo user) {
		// A null or blank nickname leaves the view's current text unchanged, while defaultNickname
		// and the title still take the raw value, null included.
		if (user.getNickName() != null && !user.getNickName().trim().equals("".trim())) {
			String userTitle = user.getNickName();
			nicknameView.setText(userTitle);
		}
		defaultNickname = user.getNickName();
		this.titleText = defaultNickname;
		notifyOuterFrame();

		signature = user.getSignature();
		// The icon is requested only once a uin is known. A null checksum is sent as an empty
		// string.
		if (uin != null) {
			String checkSum = user.getCheckSum();
			if (checkSum == null) {
				checkSum = "";
			}
			PlatformFacade.getInstance();
			IconCallbackListener listener = new IconCallbackListener(this);
			this.addGlobalCallback(listener);
			PlatformFacade.queryPortraitInfo(uin, checkSum, UserTextFormatter
					.fromContext(getContext()), super.getContext(), listener);
		}
	}

	public static void requestUserInfo(String sponsorUin) {
		DataBundle bundle = new DataBundle(105);
		bundle.put("uin", sponsorUin);
		EventDispatcher.dispatch(202, bundle);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		if (!visible) {
			// Only when hiding in direction 204 is the title re-read: a remark that differs from
			// it replaces it, and an empty remark restores defaultNickname. For example, title
			// "nick" with remark "note" becomes "note".
			if (204 == direction) {
				PlatformFacade.getInstance();
				ContactNote note = PlatformFacade.getCachedEntry(uin);
				if (note != null) {
					String nickname = note.getRemark();
					if (nickname != null && !nickname.equals(titleText)) {
						if (!nickname.equals("")) {
							this.titleText = nickname;
						} else {
							this.titleText = defaultNickname;
						}
						notifyOuterFrame();
					}
				}
			}
			return;
		}

		// If no bundle is waiting, the previous uin is kept.
		DataBundle bundle = EventDispatcher.getBundle(105);
		if (bundle != null) {
			uin = (String) bundle.get("uin");
			EventDispatcher.removeBundle(105);
		}
		// The holders are keyed and refreshed before the null check below, so they also receive a
		// null uin.
		achievementHolder.setKey(uin);
		achievementHolder.updateView(true);
		leaderboardHolder.setKey(uin);
		leaderboardHolder.updateView(true);
		AccountManager.getInstance().requestModuleSwitch(getContext(),
				new ModuleSwitchCallbackListener(this));
		if (uin != null) {
			PlatformFacade.getInstance();
			ContactNote note = PlatformFacade.getCachedEntry(uin);
			if (note != null) {
				// A cached ContactNote is bound directly as user info; a non-blank remark then
				// overrides the nickname as title.
				bindUserInfo(note);
				if (note.getRemark() != null && !note.getRemark().trim().equals("".trim())) {
					this.titleText = note.getRemark();
					notifyOuterFrame();
				}
			} else {
				// With no cached entry the loading state is shown, and loadCallback, registered in
				// onViewCreated, receives the result.
				setLoading(true);
				PlatformFacade.getInstance();
				PlatformFacade.queryPortraitInfo(uin, 5, getContext(),
						loadCallback);
			}
		}
	}

}
