/*
 * Pages whose images are cached, each in its own directory.
 */
package com.nd.commplatform.request;

/**
 * 页面类型
 */
public enum PageType 
{
	Start,Pause,Exit;
	
	public static PageType[] cloneValues() {
		return values().clone();
	}
}
