package com.nd.commplatform.request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.service.NdDownloadService;

/**
 * Downloads the package of an app that a web page offers (a DownApp link), through the download
 * service. An app that is installed already is opened instead.
 */
final class AppDownloader {

	private AppDownloader() {
	}

	/**
	 * The callback gets 0 when the file is saved (or the installed app opened) and the service's
	 * fail reason, negated, when the download fails.
	 */
	static void start(String url, Context context, String name, int appId, String packageName,
			NdCallbackListener callback) {
		if (packageName != null && packageName.length() > 0) {
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
			if (launch != null) {
				launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(launch);
				deliver(callback, 0);
				return;
			}
		}
		String fileName = (packageName != null && packageName.length() > 0 ? packageName : "app")
				+ "_" + appId + ".apk";
		NdDownloadService.startDownload(context, fileName, url, 0, new Receiver(callback), name);
	}

	static void deliver(NdCallbackListener callback, int code) {
		if (callback != null && !callback.isFinished()) {
			callback.onResult(code, null);
		}
	}

	/**
	 * The service's results (1 start, 2 progress, 3 complete, 4 fail) on the main looper.
	 */
	static final class Receiver extends ResultReceiver {
		private final NdCallbackListener callback;

		Receiver(NdCallbackListener callback) {
			super(new Handler(Looper.getMainLooper()));
			this.callback = callback;
		}

		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			if (resultCode == 3) {
				deliver(callback, 0);
			} else if (resultCode == 4) {
				int reason = resultData == null ? 0 : resultData.getInt("Reason");
				deliver(callback, reason > 0 ? -reason : -3);
			}
		}
	}
}
