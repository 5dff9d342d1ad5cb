package com.nd.commplatform.entry;

/**
 * 用户基本信息：uin、昵称与头像校验值。
 */
public class NdBaseUserInfo {

	private String uin;
	private String nickName;
	private String checkSum;
	private String tag;

	public String getUin() {
		return uin;
	}

	public void setUin(String uin) {
		this.uin = uin;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @return 头像校验值
	 */
	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	/**
	 * @return 界面附加在该用户上的标记
	 */
	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
