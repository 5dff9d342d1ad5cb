package org.cocos2dx.KaPaiXiYou;

/**
 * 登录渠道
 */
public enum LoginSPName {
	AP91
}
