/*
 * Binds a third-party platform friend row: a nickname, a portrait loaded from a url by an
 * AsyncImageLoader, and an invite button. An invitable user gets the invite label with this
 * presenter as click listener; any other user gets the invited label and no listener. Clicks pass
 * the bound user info to the ThirdPlatformClickListener.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.entry.ThirdPlatformUserInfo;
import com.nd.commplatform.widget.NdInviteFriendListItem;

/**
 * 三方平台好友呈现类
 */
public class ThirdPlatformFriendPresenter extends ItemPresenter implements
		View.OnClickListener {

	// ///////////////////////////////////////////////////////////
	// 初始化相关变量
	// ///////////////////////////////////////////////////////////
	private ThirdPlatformUserModel userModel = new ThirdPlatformUserModel();
	private NdInviteFriendListItem itemView;
	/**
	 * 三方平台好友列表按钮点击后动作回调
	 */
	private ThirdPlatformClickListener listener;

	private AsyncImageLoader imageLoader;

	public ThirdPlatformFriendPresenter(NdInviteFriendListItem itemView) {
		this.itemView = itemView;
		// The loader is tied to the icon view for this presenter's whole life.
		this.imageLoader = new AsyncImageLoader(this.itemView.iconView);
	}

	// ///////////////////////////////////////////////////////////
	// 功能函数
	// ///////////////////////////////////////////////////////////
	public final void clear() {
		this.userModel.setUserInfo(null);
		itemView.nameView.setText(StringRes.placeholderName);
		itemView.actionButton.setVisibility(View.GONE);
		// Cancels any running load and shows the default icon.
		this.imageLoader.reset();
	}

	public final void setListener(ThirdPlatformClickListener listener) {
		this.listener = listener;
	}

	public final void bind(ThirdPlatformUserInfo item) {
		userModel.setUserInfo(item);

		itemView.nameView.setText(userModel.getNickname());

		// 按钮
		boolean invitable = userModel.isInvitable();

		itemView.actionButton.setVisibility(View.VISIBLE);
		if (invitable) {
			itemView.actionButton.setBackgroundResource(DrawableIds.inviteButtonBackground);
			itemView.actionButton.setText(StringRes.inviteLabel);
			itemView.actionButton.setOnClickListener(this);
		} else {
			itemView.actionButton.setBackgroundDrawable(null);
			itemView.actionButton.setText(StringRes.invitedLabel);
			itemView.actionButton.setOnClickListener(null);
		}

		// Rebinding the same url that is already loaded does not reload it, and a null url only
		// logs and keeps the current image.
		this.imageLoader.load(userModel.getPortraitUrl());
	}

	@Override
	public void onClick(View v) {
		if (this.listener != null) {
			ThirdPlatformUserInfo info = this.userModel.getUserInfo();
			// After clear the user info is null, so a click then does nothing.
			if (null != info)
				this.listener.onItemClick(info);
		}

	}
}
