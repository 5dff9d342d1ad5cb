package com.nd.commplatform.request;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Iterator;
import java.util.List;

/**
 * 上报点击过的广告的信息的异步任务
 */
class ExitSyncTask extends AsyncTask<Object, Object, Object> 
{
	private Context context;

	public ExitSyncTask(Context context)
	{
		this.context=context;
	}

	@Override
	protected Object doInBackground(Object... params) 
	{
				// 上报历史遗留纪录
				AppDataManager appDataManager = AppDataManager
						.getInstance(context);
				// 上报所有在暂停页面点击过的广告
				List clickedPauseAds = appDataManager.getPauseAds();
				// The installed flags are cleared before the loop. Only ads whose target app is
				// installed are marked again through setPauseAdState.
				if (clickedPauseAds != null) {
					// 先清除记录，再逐条上报
					appDataManager.clearPauseAdRecords();
					Iterator itor = clickedPauseAds.iterator();
					while (itor.hasNext()) {
						AdInfo info = (AdInfo) itor.next();
						String url = info.getTargetAppIdentifier();
						// 上报成功则回写状态
						boolean result = ConnectionChecker.check(context,
								url);
						if (result) {
							appDataManager.setPauseAdState(url, result);
						}
					}
				}
		// Clearing the static field lets the next exitSync call start a new task.
		this.context = null;
		PendingSyncManager.exitTask = null;
		return null;
	}

}
