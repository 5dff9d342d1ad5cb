package com.nd.commplatform.request;

/**
 * 好友列表按钮点击回调
 * 
 */
public interface ThirdPlatformClickListener {
	/**
	 * 点击邀请回调
	 */
	public void onItemClick(Object item);
}
