package com.nd.commplatform.request;

import com.nd.commplatform.entry.ThirdPlatformUserInfo;

/**
 * The third-party platform user a row shows; empty while the row is cleared.
 */
public class ThirdPlatformUserBase {

	protected ThirdPlatformUserInfo userInfo;

	public final void setUserInfo(ThirdPlatformUserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public final ThirdPlatformUserInfo getUserInfo() {
		return userInfo;
	}

	public final boolean isEmpty() {
		return userInfo == null;
	}

	public final String getNickname() {
		return isEmpty() ? null : userInfo.getNickname();
	}

	public final String getPortraitUrl() {
		return isEmpty() ? null : userInfo.getPortraitUrl();
	}
}
