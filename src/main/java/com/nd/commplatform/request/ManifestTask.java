/*
 * Downloads the update manifest archive for a VersionUpdateTask and reports progress in terms of
 * the whole update. The constructor builds the local file from the owner's update folder, package
 * name and version, creates its parent folders, and attaches start, progress, finish and fail
 * listeners to a private dispatcher. downloadManifest starts the download through NetworkManager,
 * posts a message to the owner's handler and returns the session id, which the owner records.
 */
package com.nd.commplatform.request;

import android.os.Message;

import com.nd.commplatform.entry.NdSmartUpdateInfo;

import java.io.File;

class ManifestTask {

	final VersionUpdateTask owner;

	private String manifestUrl;
	String manifestPath;
	RequestDispatcher taskQueue;

	int result;

	/**
	 * Requires the owner's updateInfo to be non-null, which startManifestDownload checks; the file
	 * ends up as <updateFolder>/<package>_1.2_manifest.zip for version 1.2.
	 */
	public ManifestTask(VersionUpdateTask task) {
		owner = task;

		NdSmartUpdateInfo smartUpdateInfo = task.updateInfo;
		manifestUrl = smartUpdateInfo.getManifestUrl();
		String fileName = task.appContext.getPackageName()
				+ "_"
				+ task.version
				+ "_"
				+ "manifest.zip";
		File filesDir = new File(task.updateFolder, fileName);
		filesDir.getAbsoluteFile().getParentFile().mkdirs();
		manifestPath = filesDir.getAbsolutePath();

		taskQueue = new RequestDispatcher();
		taskQueue.addListener(new ManifestStartListener(this));
		taskQueue.addListener(new ManifestProgressListener(this));
		taskQueue.addListener(new ManifestFinishListener(this));
		taskQueue.addListener(new ManifestFailListener(this));
	}

	// Overall progress of the manifest part relative to the total update size.
	int getTotalProgress(int percent) {
		// Uses integer math and returns zero when either size is 0. For a manifest of 2000, a
		// total of 10000 and percent 50: 2000*50/100 = 1000, then 1000*100/10000 = 10.
		return owner.updateInfo.getManifestSize() != 0 && owner.updateInfo.getTotalSize() != 0
				? owner.updateInfo.getManifestSize() * percent / 100 * 100 / owner.updateInfo.getTotalSize()
				: 0;
	}

	public final int downloadManifest() {

		NetworkManager.getInstance();
		result = NetworkManager.download(manifestUrl, manifestPath, taskQueue,
				owner.appContext);

		// Posts arg1=1, arg2=0 to the owner's handler once the download has started, by which time
		// result holds the session id.
		Message message = owner.handler.obtainMessage();
		message.arg1 = 1;
		message.arg2 = 0;
		owner.handler.sendMessage(message);
		return result;
	}
}
