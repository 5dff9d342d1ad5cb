package com.nd.commplatform.entry;

/**
 * 好友简要信息：uin、备注与更新时间。
 */
public class BaseFriendInfo {

	private String uin;
	private String comment;
	private String updateTime;

	public void setUin(String uin) {
		this.uin = uin;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
