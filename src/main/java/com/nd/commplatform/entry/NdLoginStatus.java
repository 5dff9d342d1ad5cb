package com.nd.commplatform.entry;

/**
 * 登录状态：账号登录、游客登录、未登录。
 */
public enum NdLoginStatus {
	AccountLogin, GuestLogin, NotLogin
}
