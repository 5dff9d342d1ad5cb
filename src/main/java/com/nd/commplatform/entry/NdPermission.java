package com.nd.commplatform.entry;

/**
 * 用户权限设置：加好友权限、支付密码与登录密码开关。
 */
public class NdPermission {

	private NdAddFriendPermission addFriendPermission;
	private NDCanPayPassword canPayPassword;
	private int canPassword;

	public NdAddFriendPermission getAddFriendPermission() {
		return addFriendPermission;
	}

	public void setAddFriendPermission(NdAddFriendPermission addFriendPermission) {
		this.addFriendPermission = addFriendPermission;
	}

	public NDCanPayPassword getCanPayPassword() {
		return canPayPassword;
	}

	public void setCanPayPassword(NDCanPayPassword canPayPassword) {
		this.canPayPassword = canPayPassword;
	}

	public void setCanPassword(int canPassword) {
		this.canPassword = canPassword;
	}
}
