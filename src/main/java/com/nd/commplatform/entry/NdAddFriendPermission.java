package com.nd.commplatform.entry;

/**
 * 加好友权限：0、1、2 三种取值，由服务器定义。
 */
public class NdAddFriendPermission {

	private String uin;
	private int canAdd;

	public void setUin(String uin) {
		this.uin = uin;
	}

	public void setCanAdd(int canAdd) {
		this.canAdd = canAdd;
	}

	/**
	 * @return 加好友权限的取值
	 */
	public int getValue() {
		return canAdd;
	}
}
