/*
 * Runs on an AsyncTask worker thread to prepare pause-page images from AppDataManager.getAds. Ads
 * without a downloaded image are queued with one shared CacheLoadCallbackA. Every non-empty image
 * URL is collected so the pause-page cleanup keeps those files and deletes the rest. Clearing
 * PagePreloader.startTask at the end lets preloadStartPage run again.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 后台线程预加载暂停页面图片的异步任务类
 */
class StartPreloadTask extends AsyncTask<Object,Object,Object>
{
	private Context context;
	public StartPreloadTask(Context context)
	{
		this.context=context;
	}
	@Override
	protected Object doInBackground(Object... params) 
	{
		AppDataManager appDataManager=AppDataManager.
		getInstance(context);
		List ads=appDataManager.getAds();
		if(ads!=null)
		{
			CacheLoadCallbackA callback=new CacheLoadCallbackA(appDataManager);
			List urls=new ArrayList();
			Iterator it = ads.iterator();
			while (it.hasNext()) 
			{
				AdInfo2 ad = (AdInfo2) it.next();
				if (ad != null) {
					// 任务入队，回写状态
					if (!ad.isImageDownloaded()) {
						ImageLoader.getInstance().
						enqueueImage(ad.getImageUrl(),PageType.Pause,callback);
					}
					if (!TextUtils.isEmpty(ad.getImageUrl())) {
						urls.add(ad.getImageUrl());
					}
				}
			}
			// 发动清理任务
			ImageLoader.getInstance().preloadPages(
					urls, PageType.Pause);
		}
		context=null;
		PagePreloader.startTask=null;
		return null;
	}
}
