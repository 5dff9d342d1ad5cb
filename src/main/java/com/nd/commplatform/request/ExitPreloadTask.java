/*
 * Runs on an AsyncTask worker thread to prepare exit-page images from
 * AppDataManager.getAllPauseAds. Ads whose image is not yet on disk are queued with one shared
 * CacheLoadCallbackB. Exit-page cache files outside the collected URL list are then cleaned up.
 * Clearing PagePreloader.exitTask at the end lets preloadExitPage start a new run.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 后台线程预加载退出页面图片的异步任务类
 */

class ExitPreloadTask extends AsyncTask<Object,Object,Object>
{
	private Context context;
	public ExitPreloadTask(Context context)
	{
		this.context=context;
	}
	@Override
	protected Object doInBackground(Object... params) 
	{
		AppDataManager appDataManager=AppDataManager.
		getInstance(context);
		List allPauseAds=appDataManager.getAllPauseAds();
		if(allPauseAds!=null)
		{
			CacheLoadCallbackB callback=new CacheLoadCallbackB(appDataManager);
			List urls=new ArrayList();
			Iterator it = allPauseAds.iterator();
			while (it.hasNext()) 
			{
				AdInfo ad = (AdInfo) it.next();
				if (ad != null) {
					// 任务入队，回写状态
					if (!ad.isImageDownloaded()) {
						ImageLoader.getInstance().enqueueImage(ad.getImageUrl(),PageType.Exit,callback);
					}
					// Images already downloaded are listed too, so the cleanup keeps their files.
					if (!TextUtils.isEmpty(ad.getImageUrl())) {
						urls.add(ad.getImageUrl());
					}
				}
			}
			// 发动清理任务
			ImageLoader.getInstance().preloadPages(urls, PageType.Exit);
		}
		
		context=null;
		PagePreloader.exitTask=null;
		return null;
	}
}
