/*
 * Opens screens of another installed app by sending a MAIN/LAUNCHER intent whose extras name the
 * target screen and its arguments. Each public method builds the intent with createLaunchIntent
 * and adds page-specific extras. It then passes the intent to startMatchingActivity, which asks
 * the package manager for matching activities and starts those from one fixed package name.
 * Methods that parse actionData log and return without launching when parsing fails.
 */
package com.nd.commplatform.request;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Iterator;
import java.util.List;

/**
 * 启动游戏中心某个Activity页面的启动器相关类
 */
public final class NavigatorLauncher 
{
	/**
	 * 打开游戏中心某个Tab下的页面
	 */
	public static void openNavigatorPage(Context context, int index)
	{
		Intent intent = createLaunchIntent(context, "NdNavigatorActivityGroup");
		intent.putExtra("NdNavigatorActivityGroup_index",index);
		intent.putExtra("NdNavigatorActivityGroup_activity_index",1);
		startMatchingActivity(context, intent );
	}
	/**
	 * 在已安装的游戏中心中启动匹配的页面
	 */
	private static void startMatchingActivity(Context context,Intent intent)
	{
		//从包管理器中取到所以匹配的ACTIVITY
		List<ResolveInfo> matchInfos=context.getPackageManager().
		queryIntentActivities(intent,0);
		// If nothing matches, nothing starts; each match from the expected package is started with
		// its component set explicitly to that activity.
		Iterator itor=matchInfos.iterator();
		while(itor.hasNext())
		{
			ResolveInfo resolveInfo=(ResolveInfo)(itor.next());
			//判断项目是否是游戏中心
			if(resolveInfo.activityInfo.applicationInfo.
					packageName.equals(
							"com.nd.gamecenter91"))
			{
				//设置点击的明确ACTIVITY
				intent.setComponent(
				new ComponentName(
	            resolveInfo.activityInfo.applicationInfo.packageName,
	            resolveInfo.activityInfo.name));
				//启动游戏中心应用
				context.startActivity(intent);
			}
		}
	}
	/**
	 * 启动游戏中心ActivityDetail页面
	 */
	public static void openActivityDetail(Context context, String actionData)
	{
		int activityId;
		int appId;
		String url;
		try
		{
			String[] ss = 
				actionData.split(",",3);
			// actionData is expected as activityId,appId,url, and the split limit of 3 keeps
			// commas inside the url, so "7,42,page?a=1,b=2" gives 7, 42 and "page?a=1,b=2". Too
			// few parts or a non-integer id is caught and logged.
			activityId = Integer.parseInt(ss[0]);
			appId = Integer.parseInt(ss[1]);
			url = ss[2];
		}
		catch(Exception e)
		{
			Logger2.error("action not legal");
			return;
		}
		Intent intent = createLaunchIntent(context, "ActivityDetailActivity");
		intent.putExtra("intent_key_app_id", appId);
		intent.putExtra("intent_key_activity_id", activityId);
		intent.putExtra("intent_key_url", url);
		startMatchingActivity(context, intent);
	}
	/**
	 * 启动游戏中心的GameZone页面
	 */
	public static void openGameZone(Context context, String actionData, int pageIndex)
	{
		int appId;
		try
		{
			// actionData must be a decimal integer; anything else, including null, lands in the
			// catch.
			appId = Integer.parseInt(actionData);
		}
		catch(Exception e)
		{
			Logger2.error("action not legal");
			return;
		}
		Intent intent = createLaunchIntent(context, "GameZoneActivity");
		intent.putExtra("intent_key_app_id", appId);
		intent.putExtra("intent_key_page_index", pageIndex);
		startMatchingActivity(context, intent );
	}
	/**
	 * 启动游戏中心的DjDetail页面
	 */
	public static void openDjDetail(Context context, String actionData)
	{
		Intent intent = createLaunchIntent(context, "DjDetailActivity");
		// actionData is passed on as a string without any check.
		intent.putExtra("intent_key_goods_id", actionData);
		intent.putExtra("intent_key_can_exchange", true);
		startMatchingActivity(context, intent );
	}
	/**
	 * 启动游戏中心的GameProject页面
	 */
	public static void openGameProject(Context context, String actionData)
	{
		int projectId;
		try
		{
			projectId = Integer.parseInt(actionData);
		}
		catch(Exception e)
		{
			Logger2.error("action not legal");
			return;
		}

		Intent intent = createLaunchIntent(context, "GameProjectActivity");
		intent.putExtra("intent_key_project_id", projectId);
		startMatchingActivity(context, intent );	
	}
	private static Intent createLaunchIntent(Context context, String targetActivity) {
		Intent intent = new Intent("android.intent.action.MAIN");
		intent.addCategory("android.intent.category.LAUNCHER");
		// NEW_TASK lets the intent start from any Context, not only an Activity; CLEAR_TOP removes
		// activities above an existing instance of the target.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("nd_gc_intent_to_activity", targetActivity);
		intent.putExtra("enter_center_from_game", context.getPackageName());
		return intent;
	}
}
