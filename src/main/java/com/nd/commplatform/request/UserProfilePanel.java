package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * The personal centre (page 1, root of the first tab): the logged-in user's portrait, nickname
 * and signature, the pages to edit them, and the forum, feedback, favourite, report, share, games,
 * refresh, clear cache, logout and exit entries. The user's info is loaded each time the page
 * shows, so edits made on other pages show on return.
 */
public class UserProfilePanel extends NdFrameInnerContent {
	NdUserInfo userInfo;
	ImageView avatarView;
	ImageView avatarCopyView;
	ImageView largeAvatarView;
	TextView nicknameView;
	TextView signatureView;
	TextView signatureCopyView;
	PhotoPanel photoPanel;
	/** Receives the portrait asked for after the info (IconCallbackListener2). */
	NdCallbackListener avatarListener;

	public UserProfilePanel(Context context) {
		super(context);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.userProfilePanel, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = false;
		titleText = getContext().getString(StringRes.userProfilePanelTitle);
		cancelable = false;
		interactive = true;
		scrollable = true;
	}

	@Override
	protected final void onViewCreated(View view) {
		avatarView = (ImageView) view.findViewById(IdRes.profileAvatar);
		avatarCopyView = (ImageView) view.findViewById(IdRes.profileAvatarSmall);
		largeAvatarView = (ImageView) view.findViewById(IdRes.profileAvatarLarge);
		nicknameView = (TextView) view.findViewById(IdRes.profileNickname);
		signatureView = (TextView) view.findViewById(IdRes.profileSignature);
		signatureCopyView = (TextView) view.findViewById(IdRes.profileSignatureCopy);
		photoPanel = (PhotoPanel) view.findViewById(IdRes.profilePhoto);
		avatarView.setOnClickListener(new LargeAvatarListener(this));
		largeAvatarView.setOnClickListener(new LargeAvatarListener(this));
		view.findViewById(IdRes.profileEdit).setOnClickListener(new EditListener(1));
		view.findViewById(IdRes.profileSignatureEdit).setOnClickListener(new EditListener(2));
		view.findViewById(IdRes.profileRefresh).setOnClickListener(new CloseClickListener(this));
		view.findViewById(IdRes.profileForum).setOnClickListener(new ForumOpenClickListener(this));
		view.findViewById(IdRes.profileFeedback).setOnClickListener(new FeedbackClickListener(this));
		view.findViewById(IdRes.profileFavorite).setOnClickListener(new FavoriteClickListener(this));
		view.findViewById(IdRes.profileReport).setOnClickListener(new ReportClickListener2(this));
		view.findViewById(IdRes.profileShare).setOnClickListener(new ShareClickListener(this));
		view.findViewById(IdRes.profileGames).setOnClickListener(new MessageClickListener(this));
		view.findViewById(IdRes.profileClearCache).setOnClickListener(new AskListener(this, false));
		view.findViewById(IdRes.profileLogout).setOnClickListener(new AskListener(this, true));
		view.findViewById(IdRes.profileExit).setOnClickListener(new ExitClickListener(this));
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		avatarListener = new IconCallbackListener2(this);
		addGlobalCallback(avatarListener);
		UserInfoCallbackListener2 infoListener = new UserInfoCallbackListener2(this);
		addGlobalCallback(infoListener);
		setLoading(true);
		// no uin: the logged-in user's own info, with points and signature
		PlatformFacade.queryPortraitInfo(null, 7, getContext(), infoListener);
	}

	/** Shows or hides the large portrait, asking for it the first time. */
	private static final class LargeAvatarListener implements View.OnClickListener {
		private final UserProfilePanel owner;

		LargeAvatarListener(UserProfilePanel owner) {
			this.owner = owner;
		}

		public void onClick(View view) {
			if (owner.largeAvatarView.getVisibility() == View.VISIBLE) {
				owner.largeAvatarView.setVisibility(View.GONE);
			} else if (owner.userInfo != null) {
				owner.largeAvatarView.setVisibility(View.VISIBLE);
				String checkSum = owner.userInfo.getCheckSum();
				NdCallbackListener listener = new AvatarCallbackListener(owner);
				owner.addGlobalCallback(listener);
				PlatformFacade.queryPortraitInfo(owner.userInfo.getUin(),
						checkSum == null ? "" : checkSum, 2, owner.getContext(), listener);
			}
		}
	}

	/** Opens the personal data page (1) or the signature page (2). */
	private static final class EditListener implements View.OnClickListener {
		private final int which;

		EditListener(int which) {
			this.which = which;
		}

		public void onClick(View view) {
			if (which == 1) {
				UserInfoPanel.show();
			} else {
				SendCodeFrame.show();
			}
		}
	}

	/** Asks before clearing the cache or logging out. */
	private static final class AskListener implements View.OnClickListener {
		private final UserProfilePanel owner;
		private final boolean logout;

		AskListener(UserProfilePanel owner, boolean logout) {
			this.owner = owner;
			this.logout = logout;
		}

		public void onClick(View view) {
			new AlertDialog.Builder(owner.getContext())
					.setMessage(logout ? StringRes.logoutConfirm : StringRes.clearCacheConfirm)
					.setPositiveButton(StringRes.confirm, logout ? new LogoutDialogListener(owner)
							: new ClearCacheDialogListener(owner))
					.setNegativeButton(StringRes.cancel, new CancelDialogListener2(owner)).show();
		}
	}
}
