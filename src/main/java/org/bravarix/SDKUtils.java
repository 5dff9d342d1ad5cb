/*
 * Shares the activity and the single toolbar through static fields with ToolBarInitRunnable, and
 * reads foreground state from ActivityManager. setActivity must run before createToolBar, which
 * builds the toolbar on the UI thread.
 */
package org.bravarix;

import android.app.ActivityManager;
import android.content.Context;

import com.nd.commplatform.community.widget.NdToolBar;

import java.util.List;

import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;

public class SDKUtils {
	static KaPaiXiYou activity;
	static NdToolBar toolBar;
	

	public static void createToolBar() {
		activity.runOnUiThread(new ToolBarInitRunnable());
	}
	
	/**
	 * 设置activity
	 * @param activity
	 */
	public static void setActivity(KaPaiXiYou activity)
	{
		SDKUtils.activity = activity;
	}

	/**
	 * 检测app是否在前台
	 * @param context
	 * @return
	 */
	public static boolean isAppInForeground(Context context) {
		ActivityManager manager = (ActivityManager) context
				.getApplicationContext().getSystemService(
						Context.ACTIVITY_SERVICE);
		String packageName = context.getApplicationContext().getPackageName();

		List<ActivityManager.RunningAppProcessInfo> processesInfoList = manager
				.getRunningAppProcesses();
		// A null process list counts as background. Foreground needs a process named after the
		// package at IMPORTANCE_FOREGROUND, so a matching process at visible importance gives
		// false.
		if (processesInfoList != null) {
			for (ActivityManager.RunningAppProcessInfo processInfo : processesInfoList) {
				if (processInfo.processName.equals(packageName)
						&& processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
					return true;
			}
		}
		return false;
	}

	public static void destroyToolBar()
	{
		if(toolBar!=null)
		{
			toolBar.dismiss();
			toolBar = null;
		}
		// releaseAll runs even when no toolbar was stored.
		NdToolBar.releaseAll();
	}
}
