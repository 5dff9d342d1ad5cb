package com.nd.commplatform.entry;

/**
 * 应用资源页信息：说明、地址与时间。
 */
public class ResPageInfo {

	private String appInfo;
	private String appUrl;
	private String dateTime;

	public void setAppInfo(String appInfo) {
		this.appInfo = appInfo;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
}
