package com.nd.commplatform.entry;

/**
 * 好友信息：基本信息、备注、心情与积分。
 */
public class NdFriendUserInfo {

	private NdBaseUserInfo baseUserInfo;
	private String remark;
	private String emotion;
	private int point;

	public NdBaseUserInfo getUserInfo() {
		return baseUserInfo;
	}

	public void setBaseUserInfo(NdBaseUserInfo baseUserInfo) {
		this.baseUserInfo = baseUserInfo;
	}

	public String getRemark() {
		return remark;
	}

	public String getEmotion() {
		return emotion;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setEmotion(String emotion) {
		this.emotion = emotion;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	/**
	 * @return 积分的文字形式
	 */
	public String getLevel() {
		return String.valueOf(point);
	}
}
