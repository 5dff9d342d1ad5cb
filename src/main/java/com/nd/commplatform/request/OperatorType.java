/*
 * Carrier groups that NetworkUtil.getOperatorType can return, with UNKNOW as the fallback.
 */
package com.nd.commplatform.request;

/**
 * 运营商
 */

public enum OperatorType
{
	CHINA_MOBILE , CHINA_UNICOM , CHINA_TELECOM , UNKNOW;
	public static OperatorType[] cloneValues() {
		return values().clone();
	}
}
