/*
 * Runs a patch-based update as two downloads, manifest first and then patch, behind one status-bar
 * notification. The constructor reads the intent extras, parses SmartUpdate into updateInfo and
 * takes the total size from it when present. It also prepares the RemoteViews and a main-thread
 * TaskHandler. startManifestDownload hands off to ManifestTask, while startPatchDownload cancels
 * the given session and hands off to PatchTask; both record the new session id in sessionId and in
 * the static sessionsByTask map under taskId. cancelPreDownload reads that map to cancel whichever
 * session is current for this task.
 */
package com.nd.commplatform.request;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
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

import com.nd.commplatform.entry.NdSmartUpdateInfo;
import com.nd.commplatform.versionupdate.ND2VersionUpdateNotify;
import com.nd.commplatform.versionupdate.ND2VersionUpdateService;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionUpdateTask {
	String name;
	long size;
	ND2VersionUpdateService service;
	int startId;
	String version;
	/**
	 * Static and shared by all tasks: maps each taskId to its latest session id, which is
	 * overwritten when the patch step starts.
	 */
	public static HashMap sessionsByTask = new HashMap();

	
	 RemoteViews remoteViews;
	 NotificationManager notificationManager;
	 int sessionId;
	 private String url = null;
	 String sdCardPath = null;
	 ManifestTask manifestTask;
	 PatchTask patchTask;
	 /**
	  * Bytes downloaded so far, as shown by updateSizeText.
	  */
	 long downloaded;
	 Handler handler;
	 int notifyId;
	 Context appContext;
	 NdSmartUpdateInfo updateInfo;
	 String updateFolder;

	 Notification notification;
	 Intent notifyIntent;
	 Context applicationContext;

	 int taskId;

	/**
	 * taskId_ also serves as the notification id, so a new task cancels any notification left by
	 * an earlier task with the same id.
	 */
	public VersionUpdateTask(final Context parent, final ND2VersionUpdateService service,
			final int startId, final Intent action, int taskId_) {
		notification = new Notification();
		appContext = parent.getApplicationContext();
		taskId = taskId_;

		String smartInfo = action.getStringExtra("SmartUpdate");
		// Malformed SmartUpdate JSON is ignored and leaves updateInfo null, so
		// startManifestDownload then returns -1.
		try {
			JSONObject obj = new JSONObject(smartInfo);
			updateInfo = new NdSmartUpdateInfo(obj);
		} catch (JSONException e1) {
		}
		updateFolder = action.getStringExtra("UpdateFolder");
		version = action.getStringExtra("version");

		url = action.getStringExtra("url");
		sdCardPath = action.getStringExtra("sdCardPath");
		name = action.getStringExtra("name");
		// Defaults to -1 when the extra is absent, and is replaced by the patch total size
		// whenever updateInfo was parsed.
		size = action.getLongExtra("size", -1);
		if (updateInfo != null) {
			size = updateInfo.getTotalSize();
		}
		applicationContext = service.getApplicationContext();
		notifyId = taskId;
		this.startId = startId;
		Log.d("ND2VersionUpdateAct's serviceId", String.valueOf(startId));
		this.service = service;

		notificationManager = (NotificationManager) parent
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(taskId_);
		// Builds the notification layout: a title with the app name (empty when null), hidden size
		// text, progress at 0 of 100, and the time of day or the date depending on whether it is
		// today.
		if (null == remoteViews) {
			final String pkgName = parent.getPackageName();
			remoteViews = new RemoteViews(pkgName, LayoutRes.notificationLayout);
			remoteViews.setTextViewText(IdRes.notificationTitle,
					parent.getString(StringRes.downloadingTitle, name == null ? "" : name));
			remoteViews.setViewVisibility(IdRes.notificationText, View.GONE);
			remoteViews.setProgressBar(IdRes.progressBar, 100, 0, false);

			final long nanos = System.currentTimeMillis();
			CharSequence timeText;
			final Date date = new Date(nanos);
			if (DateUtils.isToday(nanos)) {
				timeText = DateFormat.getTimeFormat(parent).format(date);
			} else {
				timeText = DateFormat.getDateFormat(parent).format(date);
			}
			remoteViews.setTextViewText(IdRes.notificationTime, timeText);
		}
		final RemoteViews views = remoteViews;

		// Handler on the main looper; ManifestTask and PatchTask post their messages to it through
		// owner.handler.
		if (null == handler) {
			handler = new TaskHandler(this, Looper.getMainLooper());
		}
		final Handler handler = this.handler;
	}

	/**
	 * Cancels one session on the given dispatcher; exceptions are printed, not thrown.
	 */
	static void cancelDownload(int session, RequestDispatcher dispatcher) {
		try {
			NetworkManager.getInstance();
			NetworkManager.cancel(session, dispatcher);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts arg1 and arg2 to the main-thread handler created in the constructor.
	 */
	void sendMessage(int arg1, int arg2) {
		Message message = handler.obtainMessage();
		message.arg1 = arg1;
		message.arg2 = arg2;
		handler.sendMessage(message);
	}

	// Stops the finished manifest session and starts the patch download.
	void startPatchDownload(int session, RequestDispatcher dispatcher) {
		try {
			NetworkManager.getInstance();
			NetworkManager.cancel(session, dispatcher);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// PatchTask dereferences updateInfo, so this must not run while updateInfo is null.
		patchTask = new PatchTask(this);
		int sessionId_ = patchTask.downloadPatch();
		// The map entry now points at the patch session, so cancelPreDownload stops the patch
		// rather than the finished manifest.
		if (VersionUpdateTask.sessionsByTask != null) {
			VersionUpdateTask.sessionsByTask.put(taskId, sessionId_);
		}
		sessionId = sessionId_;
	}

	void updateSizeText(Context context) {
		// A negative size, which comes from a missing size extra with no updateInfo, selects the
		// downloaded-only text; otherwise both the downloaded and total sizes are shown.
		String text = size < 0L
				? String.format(context.getString(StringRes.sizeDownloaded), FileSizeUtil.formatSize(downloaded))
				: String.format(context.getString(StringRes.sizeProgress), FileSizeUtil.formatSize(downloaded),
						FileSizeUtil.formatSize(size));
		remoteViews.setViewVisibility(IdRes.notificationText, View.VISIBLE);
		remoteViews.setTextViewText(IdRes.notificationText, text);
	}

	void setupNotification() {
		if (notifyIntent == null) {
			notifyIntent = new Intent(applicationContext, ND2VersionUpdateNotify.class);
		}
		// Only the intent object is reused; its extras and the PendingIntent are refreshed on
		// every call, so the broadcast carries the current sessionId, and FLAG_UPDATE_CURRENT
		// replaces the extras of the PendingIntent for notifyId.
		notifyIntent.setAction("android.intent.nd.sns.commplatform.versionupdate.notify");
		notifyIntent.putExtra("nd2snsNotifyId", notifyId);
		notifyIntent.putExtra("nd2snsSessionid", sessionId);
		notifyIntent.putExtra("nd2downfinishFlag", false);
		notifyIntent.putExtra("nd2startId", startId);
		notification.contentIntent = PendingIntent.getBroadcast(applicationContext, notifyId, notifyIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentView = remoteViews;
		notification.icon = android.R.drawable.stat_sys_download;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
	}

	/**
	 * Returns -1 without SmartUpdate data and 0 once the manifest download has started; the
	 * session id goes to sessionId and sessionsByTask, not to the caller.
	 */
	public final int startManifestDownload() {
		if (updateInfo == null) {
			return -1;
		}
		manifestTask = new ManifestTask(this);
		int sessionId_ = manifestTask.downloadManifest();

		if (VersionUpdateTask.sessionsByTask != null) {
			VersionUpdateTask.sessionsByTask.put(taskId, sessionId_);
		}
		sessionId = sessionId_;
		return 0;
	}

	public final void cancelPreDownload() {
		Log.d("cancelPreDown", String.valueOf(taskId));
		// Does nothing when the map has no entry for this task or the entry is 0.
		if (VersionUpdateTask.sessionsByTask == null
				|| VersionUpdateTask.sessionsByTask.isEmpty()
				|| VersionUpdateTask.sessionsByTask.get(taskId) == null
				|| ((Integer) VersionUpdateTask.sessionsByTask.get(taskId))
						.intValue() == 0) {
			return;
		}

		NetworkManager.getInstance();
		// Cancels with a null dispatcher, unlike the other cancel paths, which pass the session's
		// own dispatcher.
		NetworkManager.cancel(((Integer) VersionUpdateTask.sessionsByTask
				.get(taskId)).intValue(), null);
	}
}
