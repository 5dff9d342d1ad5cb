/*
 * Does the download service's work from the intents that startDownload aims at NdDownloadService.
 * onCreate must run first, since it builds the task map, notifier and listener and sets the folder
 * suffix that getDownloadDir uses. A start intent can fail at once when there is no storage or the
 * same URL is already running. It can also report a file already on disk as done, or record the
 * task by URL and hand it to a DownloadTask. A cancel intent removes the task, cancels it and
 * deletes its partial file, and the service stops itself once no task is left.
 */
package com.nd.commplatform.request;

import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.nd.commplatform.service.NdDownloadService;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {

	/**
	 * Active downloads keyed by file URL; whether it is empty decides when the service stops.
	 */
	Map<String, DownloadInfo> tasks;

	DownloadNotifier notifier;

	/**
	 * The progress dialog shown while a package downloads in the foreground; whoever shows it
	 * sets it here so UpdateDialogCallback can close it.
	 */
	static ProgressDialog progressDialog;

	private Context context;

	private static String downloadDir;
	
	private DownloadTaskListener listener;


	public DownloadManager(Context context) {

		this.context = context;
	}

	/**
	 * Packs the arguments into the extras that handleIntent and the DownloadInfo constructor read
	 * back by the same keys.
	 */
	public static void startDownload(Context ctx, String fileName, String url,
			long fileSize, ResultReceiver receiver, String title) {

		Intent intent = new Intent(ctx, NdDownloadService.class);
		intent.setAction("com.nd.commplatform.download.start");
		intent.putExtra("fileurl", url);
		intent.putExtra("filename", fileName);
		intent.putExtra("filesize", fileSize);
		intent.putExtra("receiver", receiver);
		intent.putExtra("title", title);
		ctx.startService(intent);
	}

	/**
	 * Returns true when the file is absent, or was deleted for being older than two whole days or
	 * empty; a directory, a fresh non-empty file or any exception gives false.
	 */
	private static boolean deleteStaleFile(String filename) {

		try {
			File f = new File(filename);
			if (!f.exists())
				return true;
			if (f.isDirectory())
				return false;
			long ft = f.lastModified();
			long ct = System.currentTimeMillis();
			// Integer division counts age only in whole days: 47 hours gives 1 and the file stays,
			// 48 hours gives 2 and it is deleted. The ct > ft check skips files stamped in the
			// future.
			if (ct > ft && (ct - ft) / 86400000 > 1) {
				f.delete();
				return true;
			}
			if (f.length() <= 0) {
				f.delete();
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static IBinder onBind() {
		
		return null;
	}

	private void handleIntent(Intent intent) {

		// A null intent starts nothing, so the service only stops if it is idle.
		if (intent == null)
			stopServiceIfIdle();
		else {
			String action = intent.getAction();
			if ("com.nd.commplatform.download.cancel".equals(action)) {
				String fileurl = intent.getStringExtra("fileurl");
				DownloadInfo di = (DownloadInfo) tasks.remove(fileurl);
				if (di != null) {
					// The stored progress is the value NetworkManager.download returned, and it is
					// used here to cancel that download.
					DownloadTask.reportResult(di.getProgress());
					try {
						File f = new File(getDownloadDir()
								+ di.getTempFileName());
						if (f.exists())
							f.delete();
					} catch (Exception e) {
						Logger2.info("delete " + di.getTempFileName() + " fail");
						Logger2.error(e);
					}
					// Reason 5 tells the caller's receiver the task was cancelled.
					di.notifyFail(5);
				}
			} else if ("com.nd.commplatform.download.start".equals(action)) {
				String fileurl = intent.getStringExtra("fileurl");
				DownloadInfo downloadInfo = new DownloadInfo(intent.getExtras());
				// Each branch sends a start before its outcome, so the receiver sees a start
				// before any result; fail reason 1 means no storage and 2 a duplicate URL.
				if (!isStorageMounted()) {
					downloadInfo.notifyStart();
					downloadInfo.notifyFail(1);
					notifier.notifyNoStorage();
					stopServiceIfIdle();
				} else if (tasks.containsKey(fileurl)) {
					downloadInfo.notifyStart();
					downloadInfo.notifyFail(2);
					notifier.notifyAlreadyDownloading(downloadInfo.getTitle());
					stopServiceIfIdle();
				} else {
					String fullpath = getDownloadDir()
							+ downloadInfo.getFileName();
					File f = new File(fullpath);
					// A finished file of the same name counts as done, and nothing is downloaded
					// again.
					if (f.exists()) {
						downloadInfo.notifyStart();
						downloadInfo.notifyComplete();
						notifier.notifyDownloaded(fileurl, downloadInfo.getTitle(), fullpath);
						stopServiceIfIdle();
					} else {
						tasks.put(fileurl, downloadInfo);
						downloadInfo.notifyStart();
						notifier.notifyDownloading(downloadInfo.getTitle());
						DownloadTask task = new DownloadTask(context, fileurl,
								getDownloadDir() + downloadInfo.getTempFileName());
						task.setListener(listener);
						String fileName = getDownloadDir()
								+ downloadInfo.getTempFileName();
						File existFile = new File(fileName);
						// The first progress report counts the bytes already in the temp file, or
						// 0 when there is none.
						downloadInfo.notifyProgress(
								existFile.exists() ? existFile.length() : 0,
								downloadInfo.getFileSize());
						int result = task.start();
						downloadInfo.setProgress(result);
					}
				}
			}
		}
	}

	private void cleanOldFiles() {

		if (isStorageMounted()) {
			String downloadDir = getDownloadDir();
			File downloadDirFile = new File(downloadDir);

			// mkdirs makes sure the folder exists before it is listed; list returns null on an I/O
			// error, hence the check.
			downloadDirFile.mkdirs();
			String[] names = downloadDirFile.list(new ApkFilenameFilter(this));
			if (names != null) {
				for (String name : names) {
					deleteStaleFile(new StringBuilder(downloadDir).append(name).toString());
				}
			}
		}
	}

	final void stopServiceIfIdle() {

		if (tasks.size() <= 0) {
			// The context must be a Service, or this cast throws.
			Service service = (Service) context;
			service.stopSelf();
		}
	}

	private static boolean isStorageMounted() {

		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	/**
	 * Falls back to /sdcard when the storage path is empty; the suffix comes from onCreate, so
	 * that must run first.
	 */
	static String getDownloadDir() {
		String rootPath = Environment.getExternalStorageDirectory().getPath();
		if (rootPath == null || rootPath.equals(""))
			rootPath = "/sdcard";
		rootPath += downloadDir;
		return rootPath;
	}

	public final int onStartCommand(Intent intent) {

		handleIntent(intent);
		// 2 is Service.START_NOT_STICKY, so the system does not recreate the service on its own
		// after killing it.
		return 2;
	}

	public final void onCreate() {
		listener = new DownloadTaskListener(this);
		tasks = Collections.synchronizedMap(new HashMap<String, DownloadInfo>());
		downloadDir = "/ndcommplatform/downappext/" + context.getPackageName() + "/";
		notifier = new DownloadNotifier(context);
		
		// Prunes stale files left in the download folder each time the manager is created.
		cleanOldFiles();
	}

	public final void onStart(Intent intent) {

		handleIntent(intent);
	}
}
