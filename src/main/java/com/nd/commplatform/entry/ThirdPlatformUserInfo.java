package com.nd.commplatform.entry;

/**
 * 第三方平台上的好友：ID、昵称、头像地址与能否邀请。
 */
public class ThirdPlatformUserInfo {

	private final String id;
	private final String nickname;
	private final String portraitUrl;
	private final boolean invitable;

	public ThirdPlatformUserInfo(String id, String nickname, String portraitUrl, boolean invitable) {
		this.id = id;
		this.nickname = nickname;
		this.portraitUrl = portraitUrl;
		this.invitable = invitable;
	}

	public String getId() {
		return id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPortraitUrl() {
		return portraitUrl;
	}

	/**
	 * @return 是否还能邀请（未邀请过）
	 */
	public boolean canInvite() {
		return invitable;
	}
}
