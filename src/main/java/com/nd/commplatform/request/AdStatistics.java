/*
 * Records ad impressions and clicks on the pause and exit pages. Each of the four static methods
 * passes the ad id to the shared StatReporter with an event type (browse or click) and a page
 * action. It then writes an info log line that includes the id.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.request.StatReporter.EventType;
import com.nd.commplatform.request.StatReporter.PageAction;

/**
 * 广告相关的统计(浏览和点击)
 */
public final class AdStatistics
{

	/**
	 * 广告在暂停页的浏览统计
	 */
	public static void onAdBrowsedOnPause(Context context,int adId)
	{
		StatReporter.getInstance().report(context,adId, EventType.BROWSW,PageAction.PAUSE_PAGE);
		Logger2.info("广告出现在暂停页"+adId);
	}
	/**
	 * 广告在暂停页的点击统计
	 */
	public static void onAdClickedOnPause(Context context,int adId)
	{
		StatReporter.getInstance().report(context,adId, EventType.CLICK,PageAction.PAUSE_PAGE);
		Logger2.info("广告在暂停页被点击"+adId);
	}
	/**
	 * 广告在退出页的浏览统计
	 */
	public static void onAdBrowsedOnExit(Context context,int adId)
	{
		StatReporter.getInstance().report(context,adId, EventType.BROWSW,PageAction.EXIT_PAGE);
		Logger2.info("广告出现在退出页"+adId);
		
	}
	/**
	 * 广告在退出页的点击统计
	 */
	public static void onAdClickedOnExit(Context context,int adId)
	{
		StatReporter.getInstance().report(context,adId, EventType.CLICK,PageAction.EXIT_PAGE);
		Logger2.info("广告在退出页被点击"+adId);
	}
	

}
