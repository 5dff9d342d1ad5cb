package com.nd.commplatform.request;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Iterator;
import java.util.List;

/**
 * 开始时数据同步的异步任务
 */
class StartSyncTask extends AsyncTask<Object, Object, Object> {
	private Context context;

	public StartSyncTask(Context context) {
		this.context = context;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// 上报历史遗留纪录
		AppDataManager appDataManager = AppDataManager.getInstance(context);
		// 上报所有点击过的广告
		List clickedExitAds = appDataManager.getExitAds();
		if (clickedExitAds != null) 
		{
			// The installed flags are cleared first. Only ads whose target app is installed are
			// marked again through setAdState.
			appDataManager.clearAds();
			Iterator itor = clickedExitAds.iterator();
			while (itor.hasNext()) 
			{
				AdInfo2 info = (AdInfo2) itor.next();
				String url = info.getTargetAppIdentifier();
				// 上报成功则回写状态
				boolean result = ConnectionChecker.check(
						context, url);
				if (result) {
					appDataManager.setAdState(url, result);
				}
			}
		}
		// This releases the context and lets startSync create a new task.
		this.context = null;
		PendingSyncManager.startTask = null;
		return null;
	}

}
