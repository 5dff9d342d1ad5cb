/*
 * Starts at most one start sync task and one exit sync task at a time; each task sets its static
 * field back to null when it finishes.
 */
package com.nd.commplatform.request;

import android.content.Context;

/**
 * 数据同步的管理控制
 */
public class PendingSyncManager 
{
	static StartSyncTask startTask;
	static ExitSyncTask exitTask;

	/**
	 * 开始时同步已记录的广告点击
	 */
	public static final void startSync(final Context context)
	{
		if(startTask==null)
		{
			startTask=new StartSyncTask(context);
			startTask.execute();
		}
	}
    /**
     * 退出时同步已记录的广告点击
     */
	public static final void exitSync(final Context context)
	{
		if(exitTask==null)
	  {
		exitTask=new ExitSyncTask(context);
	    exitTask.execute();
	  }
	}
}
