package com.nd.commplatform.entry;

/**
 * 排行榜上的一个用户：uin、昵称、分数、名次、更新时间、显示文字与头像校验值。
 */
public class NdUserRankInfo {

	private String uin;
	private String nickName;
	private String score;
	private String rank;
	private String updateTime;
	private String displayText;
	private String checkSum;

	public String getUin() {
		return uin;
	}

	public String getNickName() {
		return nickName;
	}

	public String getScore() {
		return score;
	}

	public String getDisplayText() {
		return displayText;
	}

	public String getCheckSum() {
		return checkSum;
	}

	public void setUin(String uin) {
		this.uin = uin;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}
}
