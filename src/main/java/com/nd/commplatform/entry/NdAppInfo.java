package com.nd.commplatform.entry;

import android.content.Context;

/**
 * 应用信息，初始化平台时传入。
 */
public class NdAppInfo {

	/** 初始化所用的上下文 */
	public Context context;

	/** 应用ID */
	public int appId;

	/** 应用密钥 */
	public String appKey;

	/** 初始化模式 */
	public int initMode;

	public void setContext(Context context) {
		this.context = context;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
}
