/*
 * Starts at most one start-page and one exit-page preload task at a time; each task clears its
 * static field when done, which allows another run.
 */
package com.nd.commplatform.request;

import android.content.Context;

/**
 * 页面预加载的管理控制
 */
public class PagePreloader 
{

	static StartPreloadTask startTask;
	static ExitPreloadTask exitTask;
	/**
	 * 预加载暂停页面的图片
	 */
	public static final void preloadStartPage(final Context context)
	{
		if(startTask==null)
		{
			startTask=new StartPreloadTask(context);
			startTask.execute();
		}
	}
	/**
	 * 预加载退出页面的图片
	 */
	public static final void preloadExitPage(final Context context)
	{
		if(exitTask==null)
	  {
		exitTask=new ExitPreloadTask(context);
	    exitTask.execute();
	  }
	}
	
}
