package com.nd.commplatform.entry;

/**
 * 好友玩过的应用：应用信息、描述、评分与评价。
 */
public class NdFriendAppInfo {

	private NdBaseAppInfo baseAppInfo;
	private String description;
	private int grade;
	private String opinion;

	public NdBaseAppInfo getBaseAppInfo() {
		return baseAppInfo;
	}

	public String getDescription() {
		return description;
	}

	public void setBaseAppInfo(NdBaseAppInfo baseAppInfo) {
		this.baseAppInfo = baseAppInfo;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}
}
