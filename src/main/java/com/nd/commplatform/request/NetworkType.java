/*
 * Connection kinds that NetworkUtil.getNetworkType3 reports, plus a copy-of-values helper.
 */
package com.nd.commplatform.request;

/**
 * 网络类型
 */


public enum NetworkType
{
	NONE,GSM,GPRS,CDMA,HSDPA,WIFI,UNKNOW;
	public static NetworkType[] cloneValues() {
		return values().clone();
	}
}
