package com.nd.commplatform.entry;

/**
 * 加好友请求的结果：对方uin与结果（1 为已加为好友）。
 */
public class NdRequestAddFriendResult {

	private String uin;
	private int result;

	public String getUin() {
		return uin;
	}

	/**
	 * @return 1 已加为好友，2 已发出请求待对方同意，0 对方拒绝被加
	 */
	public int getResult() {
		return result;
	}

	public void setUin(String uin) {
		this.uin = uin;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
