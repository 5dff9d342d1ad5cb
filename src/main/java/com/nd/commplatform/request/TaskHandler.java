package com.nd.commplatform.request;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nd.commplatform.versionupdate.ND2VersionUpdateNotify;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Shows the patch update in its notification, on the main looper. arg1 1 is progress with arg2
 * the overall percent, 2 means the patch is in and 3 is a failure. When the patch is in, the new
 * package is built at owner.sdCardPath and a tap on the notification installs it.
 */
final class TaskHandler extends Handler {
	static final int PROGRESS = 1;
	static final int FINISHED = 2;
	static final int FAILED = 3;

	final VersionUpdateTask owner;

	private boolean done;

	TaskHandler(VersionUpdateTask owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (done) {
			return;
		}
		Object session = VersionUpdateTask.sessionsByTask.get(Integer.valueOf(owner.taskId));
		if (session == null || ((Integer) session).intValue() != owner.sessionId) {
			// Cancelled from the notification, or replaced by a newer update.
			done = true;
			owner.service.stopSelf(owner.startId);
			return;
		}
		switch (msg.arg1) {
		case PROGRESS:
			owner.remoteViews.setProgressBar(IdRes.progressBar, 100, msg.arg2, false);
			owner.updateSizeText(owner.applicationContext);
			owner.setupNotification();
			owner.notificationManager.notify(owner.notifyId, owner.notification);
			break;
		case FINISHED:
			done = true;
			if (!buildPackage()) {
				showFailure();
				break;
			}
			owner.remoteViews.setProgressBar(IdRes.progressBar, 100, 100, false);
			owner.remoteViews.setTextViewText(IdRes.notificationTitle, owner.applicationContext.getString(
					StringRes.downloadFinishedTitle, owner.name == null ? "" : owner.name));
			owner.setupNotification();
			// A tap now installs the built package.
			owner.notifyIntent = new Intent(owner.applicationContext, ND2VersionUpdateNotify.class);
			owner.notifyIntent.setAction("android.intent.nd.sns.commplatform.versionupdate.notify");
			owner.notifyIntent.putExtra("nd2snsNotifyId", owner.notifyId);
			owner.notifyIntent.putExtra("nd2snsSessionid", owner.sessionId);
			owner.notifyIntent.putExtra("nd2downfinishFlag", true);
			owner.notifyIntent.putExtra("nd2startId", owner.startId);
			owner.notifyIntent.putExtra("nd2appFilePath", owner.sdCardPath);
			owner.notification.contentIntent = PendingIntent.getBroadcast(owner.applicationContext,
					owner.notifyId, owner.notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			owner.notification.icon = android.R.drawable.stat_sys_download_done;
			owner.notificationManager.notify(owner.notifyId, owner.notification);
			owner.service.stopSelf(owner.startId);
			break;
		case FAILED:
			done = true;
			VersionUpdateTask.cancelDownload(owner.sessionId, owner.patchTask != null
					? owner.patchTask.taskQueue : owner.manifestTask.taskQueue);
			showFailure();
			break;
		default:
			break;
		}
	}

	private void showFailure() {
		owner.remoteViews.setTextViewText(IdRes.notificationTitle, owner.applicationContext.getString(
				StringRes.downloadFailedTitle, owner.name == null ? "" : owner.name));
		owner.setupNotification();
		owner.notification.icon = android.R.drawable.stat_notify_error;
		owner.notificationManager.notify(owner.notifyId, owner.notification);
		owner.service.stopSelf(owner.startId);
	}

	/**
	 * The manifest zip lists, one name a line, the entries of the new package. Each entry is
	 * taken from the patch zip when it holds it, otherwise from the installed package. Any
	 * missing entry or error leaves no package.
	 */
	private boolean buildPackage() {
		ZipFile manifest = null;
		ZipFile patch = null;
		ZipFile installed = null;
		ZipOutputStream out = null;
		boolean built = false;
		try {
			manifest = new ZipFile(owner.manifestTask.manifestPath);
			List names = new ArrayList();
			Enumeration entries = manifest.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						manifest.getInputStream(entry), "UTF-8"));
				String line;
				while ((line = reader.readLine()) != null) {
					if (line.trim().length() > 0) {
						names.add(line.trim());
					}
				}
				reader.close();
			}
			patch = new ZipFile(owner.patchTask.patchPath);
			out = new ZipOutputStream(new FileOutputStream(owner.sdCardPath));
			byte[] buffer = new byte[8192];
			for (Object item : names) {
				String name = (String) item;
				ZipFile source = patch;
				ZipEntry entry = patch.getEntry(name);
				if (entry == null) {
					if (installed == null) {
						installed = new ZipFile(owner.appContext.getPackageCodePath());
					}
					source = installed;
					entry = installed.getEntry(name);
				}
				if (entry == null) {
					throw new IOException("no entry " + name);
				}
				out.putNextEntry(new ZipEntry(name));
				InputStream in = source.getInputStream(entry);
				int read;
				while ((read = in.read(buffer)) > 0) {
					out.write(buffer, 0, read);
				}
				in.close();
				out.closeEntry();
			}
			built = true;
		} catch (IOException e) {
			Logger2.error(e);
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				built = false;
				Logger2.error(e);
			}
			try {
				if (manifest != null) {
					manifest.close();
				}
				if (patch != null) {
					patch.close();
				}
				if (installed != null) {
					installed.close();
				}
			} catch (IOException e) {
				Logger2.error(e);
			}
		}
		return built;
	}
}
