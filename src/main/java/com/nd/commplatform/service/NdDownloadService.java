/*
 * Android service shell that passes each lifecycle call to a DownloadManager created in onCreate.
 * The static startDownload is a plain pass-through to DownloadManager. Because the manager is
 * built in onCreate, the bind and start methods rely on Android calling onCreate first.
 */
package com.nd.commplatform.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.nd.commplatform.request.DownloadManager;

public class NdDownloadService extends Service {

	private DownloadManager downloader;
	
	public static void startDownload(
			Context context,
			String fileName,
			String url,
			long fileSize,
			ResultReceiver resultReceiver,
			String title){
		DownloadManager.startDownload(
				context, fileName, url, fileSize, resultReceiver, title);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return downloader.onBind();
	}
	
	@Override
    public void onCreate() {
		super.onCreate();
		
		downloader = new DownloadManager(this);
		downloader.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        downloader.onStart(intent);
    }
    
    @Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return downloader.onStartCommand(intent);
	}
}
