package com.nd.commplatform.entry;

/**
 * 新版本信息。更新类型：1 为强制更新，2 为可选更新，其他为无更新。
 */
public class NdNewAppVersionInfo {

	private String versionName;
	private String updateUrl;
	private int mustUpdate;
	private String appName;
	private String updateLog;
	private String notify;
	private int softSize = -1;
	private NdSmartUpdateInfo smartUpdateInfo;

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	/**
	 * @return 安装包下载地址
	 */
	public String getDownloadUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}

	/**
	 * @return 更新类型
	 */
	public int getUpdateType() {
		return mustUpdate;
	}

	public void setMustUpdate(int mustUpdate) {
		this.mustUpdate = mustUpdate;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	/**
	 * @return 更新说明
	 */
	public String getDescription() {
		return updateLog;
	}

	public void setUpdateLog(String updateLog) {
		this.updateLog = updateLog;
	}

	/**
	 * @return 更新前要提示的消息（HTML），没有时为null
	 */
	public String getMessage() {
		return notify;
	}

	public void setNotify(String notify) {
		this.notify = notify;
	}

	/**
	 * @return 安装包大小，未知时为 -1
	 */
	public int getPackageSize() {
		return softSize;
	}

	public void setSoftSize(int softSize) {
		this.softSize = softSize;
	}

	/**
	 * 服务器提供增量更新时调用。
	 */
	public void enableSmartUpdate(NdSmartUpdateInfo smartUpdateInfo) {
		this.smartUpdateInfo = smartUpdateInfo;
	}

	/**
	 * @return 增量更新信息，没有时为null
	 */
	public NdSmartUpdateInfo getPatchInfo() {
		return smartUpdateInfo;
	}
}
