package com.nd.commplatform.entry;

/**
 * 应用基本信息：应用ID、名称与图标校验值。
 */
public class NdBaseAppInfo {

	private int appId;
	private String name;
	private String checkSum;

	/**
	 * @return 应用ID
	 */
	public int getId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	/**
	 * @return 应用名称（系统消息中为发送者）
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return 图标校验值
	 */
	public String getToken() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}
}
