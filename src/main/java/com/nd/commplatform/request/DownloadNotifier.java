package com.nd.commplatform.request;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.nd.commplatform.service.NdDownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Tells the user about the download service's work: toasts when a download cannot start or
 * starts, and one status-bar notification per URL for its progress and outcome. Tapping a
 * running download cancels it; tapping a finished one installs the package.
 */
final class DownloadNotifier {

	private final Context context;

	private final NotificationManager notificationManager;

	/**
	 * The running downloads' notifications, keyed by URL.
	 */
	private final Map<String, NotificationHolder> holders = new HashMap<String, NotificationHolder>();

	/**
	 * The last percent shown per URL, so the notification changes only when the percent moves.
	 */
	private final Map<String, Integer> shownPercents = new HashMap<String, Integer>();

	DownloadNotifier(Context context) {
		this.context = context;
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	final void notifyNoStorage() {
		Toast.makeText(context, StringRes.sdcardUnavailable, Toast.LENGTH_SHORT).show();
	}

	final void notifyAlreadyDownloading(String title) {
		Toast.makeText(context, context.getString(StringRes.downloadAlreadyRunning, safe(title)),
				Toast.LENGTH_SHORT).show();
	}

	final void notifyDownloading(String title) {
		Toast.makeText(context, context.getString(StringRes.downloadingTitle, safe(title)),
				Toast.LENGTH_SHORT).show();
	}

	final void notifyProgress(String url, String title, long current, long total) {
		int percent = total > 0 ? (int) (current * 100 / total) : 0;
		Integer shown = shownPercents.get(url);
		if (shown != null && shown.intValue() == percent) {
			return;
		}
		shownPercents.put(url, Integer.valueOf(percent));

		NotificationHolder holder = holders.get(url);
		if (holder == null) {
			holder = new NotificationHolder();
			holder.remoteViews = new RemoteViews(context.getPackageName(), LayoutRes.notificationLayout);
			holder.remoteViews.setTextViewText(IdRes.notificationTitle,
					context.getString(StringRes.downloadingTitle, safe(title)));
			holder.remoteViews.setTextViewText(IdRes.notificationTime, "");
			Intent cancel = new Intent(context, NdDownloadService.class);
			cancel.setAction("com.nd.commplatform.download.cancel");
			cancel.putExtra("fileurl", url);
			holder.pendingIntent = PendingIntent.getService(context, url.hashCode(), cancel,
					PendingIntent.FLAG_UPDATE_CURRENT);
			holders.put(url, holder);
		}
		holder.remoteViews.setProgressBar(IdRes.progressBar, 100, percent, false);
		holder.remoteViews.setViewVisibility(IdRes.notificationText, View.VISIBLE);
		holder.remoteViews.setTextViewText(IdRes.notificationText, total > 0
				? String.format(context.getString(StringRes.sizeProgress), FileSizeUtil.formatSize(current),
						FileSizeUtil.formatSize(total))
				: String.format(context.getString(StringRes.sizeDownloaded), FileSizeUtil.formatSize(current)));
		show(url, holder.remoteViews, holder.pendingIntent, android.R.drawable.stat_sys_download);
	}

	final void notifyDownloaded(String url, String title, String fullPath) {
		forget(url);
		RemoteViews views = new RemoteViews(context.getPackageName(), LayoutRes.notificationLayout);
		views.setTextViewText(IdRes.notificationTitle,
				context.getString(StringRes.downloadFinishedTitle, safe(title)));
		views.setProgressBar(IdRes.progressBar, 100, 100, false);
		views.setViewVisibility(IdRes.notificationText, View.GONE);
		views.setTextViewText(IdRes.notificationTime, "");
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(new File(fullPath)), "application/vnd.android.package-archive");
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, url.hashCode(), install,
				PendingIntent.FLAG_UPDATE_CURRENT);
		show(url, views, pendingIntent, android.R.drawable.stat_sys_download_done);
	}

	final void notifyFailed(String url, String title) {
		forget(url);
		RemoteViews views = new RemoteViews(context.getPackageName(), LayoutRes.notificationLayout);
		views.setTextViewText(IdRes.notificationTitle,
				context.getString(StringRes.downloadFailedTitle, safe(title)));
		views.setViewVisibility(IdRes.progressBar, View.GONE);
		views.setViewVisibility(IdRes.notificationText, View.GONE);
		views.setTextViewText(IdRes.notificationTime, "");
		// Tapping only dismisses the notification.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, url.hashCode(), new Intent(),
				PendingIntent.FLAG_UPDATE_CURRENT);
		show(url, views, pendingIntent, android.R.drawable.stat_notify_error);
	}

	private void forget(String url) {
		holders.remove(url);
		shownPercents.remove(url);
	}

	private void show(String url, RemoteViews views, PendingIntent pendingIntent, int icon) {
		Notification notification = new Notification();
		notification.icon = icon;
		notification.contentView = views;
		notification.contentIntent = pendingIntent;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(url.hashCode(), notification);
	}

	private static String safe(String title) {
		return title == null ? "" : title;
	}
}
