/*
 * Downloads one file to a local path and shows its progress in a status-bar notification.
 * startDownload stores the parameters, clears any notification with the same id and builds the
 * RemoteViews once. It then creates a main-thread DownloadHandler and a dispatcher with start,
 * progress, finish and fail listeners, starts the download and posts a (1, 0) message. The session
 * id from NetworkManager is kept in result and reused by cancelDownload and by the notification
 * intent.
 */
package com.nd.commplatform.request;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.nd.commplatform.versionupdate.ND2VersionUpdateNotify;

import java.util.Date;

public class UpdateDownloadTask {
	/**
	 * Bytes downloaded so far, as shown by updateSizeText.
	 */
	long size;
	private final String tag = "ND2VersionUpdateAct";
	private final short errorCode = -2099;
	private String url = null;
	String sdCardPath = null;
	int startId;
	/**
	 * Expected total bytes; 0 means unknown and switches the size text to the downloaded-only
	 * form.
	 */
	long totalSize;
	String notifyName;
	Notification notification = new Notification();
	Intent notifyIntent;
	Service service;
	int notifyId;
	Context context;
	

	RequestDispatcher taskQueue;
	RemoteViews remoteViews;
	NotificationManager notificationManager;
	private Handler handler;
	int result;
	
	/**
	 * Needs the handler created by startDownload; before that call it throws NullPointerException.
	 */
	final void sendMessage(int arg1, int arg2) {
		final Message message = handler.obtainMessage();
		message.arg1 = arg1;
		message.arg2 = arg2;
		this.handler.sendMessage(message);
	}

	/**
	 * With totalSize 0 only the downloaded size is formatted into sizeDownloaded; otherwise both
	 * sizes go into sizeProgress. It also makes the text line visible, which startDownload hid.
	 */
	void updateSizeText(Context context) {
		String text = totalSize == 0L
				? String.format(context.getString(StringRes.sizeDownloaded), FileSizeUtil.formatSize(size))
				: String.format(context.getString(StringRes.sizeProgress), FileSizeUtil.formatSize(size),
						FileSizeUtil.formatSize(totalSize));
		remoteViews.setViewVisibility(IdRes.notificationText, View.VISIBLE);
		remoteViews.setTextViewText(IdRes.notificationText, text);
	}

	/**
	 * Cancels the session held in result; any exception is printed and swallowed.
	 */
	void cancelDownload() {
		try {
			NetworkManager.getInstance();
			NetworkManager.cancel(result, taskQueue);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the intent and click action only on the first call, so the session id in the extras
	 * is the one current at that time. The broadcast uses notifyId as its request code with
	 * FLAG_UPDATE_CURRENT, so each id maps to one PendingIntent carrying the latest extras.
	 */
	void setupNotification() {
		if (notifyIntent == null) {
			notifyIntent = new Intent(context, ND2VersionUpdateNotify.class);
			notifyIntent.setAction("android.intent.nd.sns.commplatform.versionupdate.notify");
			notifyIntent.putExtra("nd2snsNotifyId", notifyId);
			notifyIntent.putExtra("nd2snsSessionid", result);
			notifyIntent.putExtra("nd2downfinishFlag", false);
			notifyIntent.putExtra("nd2startId", startId);
			notification.contentIntent = PendingIntent.getBroadcast(context, notifyId, notifyIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notification.contentView = remoteViews;
			notification.icon = android.R.drawable.stat_sys_download;
			notification.flags = Notification.FLAG_AUTO_CANCEL;
		}
	}
	
	public final int startDownload(String url,String sdCardPath,
			String notifyName, long totalSize, int notifyId, int startId, Service service) {
		// A null url returns -1 before any field or notification is touched.
		if (url == null) {
			return -1;
		}

		this.url = url;
		this.sdCardPath = sdCardPath;
		this.notifyName = notifyName;
		this.totalSize = totalSize;
		
		context = service.getApplicationContext();
		this.notifyId = notifyId;
		this.startId = startId;
		Log.d("ND2VersionUpdateAct's serviceId", String.valueOf(startId));
		this.service = service;

		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes any earlier notification with this id before the new download starts.
		notificationManager.cancel(notifyId);
		final Context context = this.context;
		// The views are built only on the first start; later starts keep the existing title and
		// time.
		if (null == remoteViews) {
			final String pkgName = context.getPackageName();
			remoteViews = new RemoteViews(pkgName, LayoutRes.notificationLayout);
			remoteViews.setTextViewText(IdRes.notificationTitle, context
					.getString(StringRes.downloadingTitle, notifyName == null ? "" : notifyName));
			remoteViews.setViewVisibility(IdRes.notificationText, View.GONE);
			remoteViews.setProgressBar(IdRes.progressBar, 100, 0, false);

			final long nanos = System.currentTimeMillis();
			CharSequence timeText;
			final Date date = new Date(nanos);
			// Shows the time of day for today and the date otherwise, both in the device's locale
			// format.
			if (DateUtils.isToday(nanos)) {
				timeText = DateFormat.getTimeFormat(context).format(date);
			} else {
				timeText = DateFormat.getDateFormat(context).format(date);
			}
			remoteViews.setTextViewText(IdRes.notificationTime, timeText);
		}
		final RemoteViews views = this.remoteViews;

		// The handler runs on the main looper, so messages from sendMessage are handled there
		// whatever thread posts them.
		handler = new DownloadHandler(this, Looper.getMainLooper());
		final Handler handler = this.handler;

		taskQueue = new RequestDispatcher();
		taskQueue.addListener(new DownloadStartListener(this));
		taskQueue.addListener(new UpdateProgressListener(this));
		taskQueue.addListener(new DownloadFinishListener(this));
		taskQueue.addListener(new DownloadFailListener(this));

		Log.d(tag, "begins request data!");
		NetworkManager.getInstance();
		// result becomes the session id used by cancelDownload and setupNotification, and it is
		// returned after the (1, 0) message is posted.
		result = NetworkManager.download(this.url,this.sdCardPath, taskQueue,context);

		sendMessage(1, 0);
		return result;
	}
}
