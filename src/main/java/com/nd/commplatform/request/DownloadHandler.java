package com.nd.commplatform.request;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nd.commplatform.versionupdate.ND2VersionUpdateNotify;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

/**
 * Shows the state of the package download in its notification, on the main looper. arg1 1 is
 * progress with arg2 the percent, 2 is finished and 3 is failed. Once the user has tapped the
 * notification (the session is gone from ND2VersionUpdateService.downloadSessions) nothing more
 * is shown. Finished, failed or cancelled, the service is stopped for this start.
 */
final class DownloadHandler extends Handler {
	static final int PROGRESS = 1;
	static final int FINISHED = 2;
	static final int FAILED = 3;

	final UpdateDownloadTask owner;

	private boolean done;

	DownloadHandler(UpdateDownloadTask owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (done) {
			return;
		}
		Object session = ND2VersionUpdateService.downloadSessions.get(Integer.valueOf(owner.notifyId));
		if (session == null || ((Integer) session).intValue() != owner.result) {
			// Cancelled from the notification, or replaced by a newer download.
			done = true;
			owner.service.stopSelf(owner.startId);
			return;
		}
		switch (msg.arg1) {
		case PROGRESS:
			owner.remoteViews.setProgressBar(IdRes.progressBar, 100, msg.arg2, false);
			owner.updateSizeText(owner.context);
			owner.setupNotification();
			owner.notificationManager.notify(owner.notifyId, owner.notification);
			break;
		case FINISHED:
			done = true;
			owner.remoteViews.setProgressBar(IdRes.progressBar, 100, 100, false);
			owner.remoteViews.setTextViewText(IdRes.notificationTitle,
					owner.context.getString(StringRes.downloadFinishedTitle,
							owner.notifyName == null ? "" : owner.notifyName));
			owner.updateSizeText(owner.context);
			owner.setupNotification();
			// A tap now installs the file instead of cancelling the download.
			owner.notifyIntent = new Intent(owner.context, ND2VersionUpdateNotify.class);
			owner.notifyIntent.setAction("android.intent.nd.sns.commplatform.versionupdate.notify");
			owner.notifyIntent.putExtra("nd2snsNotifyId", owner.notifyId);
			owner.notifyIntent.putExtra("nd2snsSessionid", owner.result);
			owner.notifyIntent.putExtra("nd2downfinishFlag", true);
			owner.notifyIntent.putExtra("nd2startId", owner.startId);
			owner.notifyIntent.putExtra("nd2appFilePath", owner.sdCardPath);
			owner.notification.contentIntent = PendingIntent.getBroadcast(owner.context, owner.notifyId,
					owner.notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			owner.notification.icon = android.R.drawable.stat_sys_download_done;
			owner.notificationManager.notify(owner.notifyId, owner.notification);
			owner.service.stopSelf(owner.startId);
			break;
		case FAILED:
			done = true;
			owner.cancelDownload();
			owner.remoteViews.setTextViewText(IdRes.notificationTitle,
					owner.context.getString(StringRes.downloadFailedTitle,
							owner.notifyName == null ? "" : owner.notifyName));
			owner.setupNotification();
			owner.notification.icon = android.R.drawable.stat_notify_error;
			owner.notificationManager.notify(owner.notifyId, owner.notification);
			owner.service.stopSelf(owner.startId);
			break;
		default:
			break;
		}
	}
}
