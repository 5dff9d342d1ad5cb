/*
 * Downloads the update patch archive for a VersionUpdateTask, mirroring ManifestTask but with its
 * own file name and progress math. The constructor builds
 * <updateFolder>/<package>_<version>_patch.zip, creates its folders and registers start, progress,
 * finish and fail listeners on a private dispatcher. downloadPatch starts the download, posts a
 * message to the owner's handler and returns the session id that startPatchDownload records.
 */
package com.nd.commplatform.request;

import android.os.Message;

import com.nd.commplatform.entry.NdSmartUpdateInfo;

import java.io.File;

class PatchTask {

	final VersionUpdateTask owner;

	private String patchUrl;
	String patchPath;
	RequestDispatcher taskQueue;

	int result;

	public PatchTask(VersionUpdateTask task) {
		owner = task;

		NdSmartUpdateInfo smartUpdateInfo = task.updateInfo;
		patchUrl = smartUpdateInfo.getPatchUrl();
		String fileName = task.appContext.getPackageName()
				+ "_"
				+ task.version
				+ "_"
				+ "patch.zip";
		File filesDir = new File(task.updateFolder, fileName);
		filesDir.getAbsoluteFile().getParentFile().mkdirs();
		patchPath = filesDir.getAbsolutePath();

		taskQueue = new RequestDispatcher();
		taskQueue.addListener(new PatchStartListener(this));
		taskQueue.addListener(new PatchProgressListener(this));
		taskQueue.addListener(new PatchFinishListener(this));
		taskQueue.addListener(new PatchFailListener(this));
	}

	// Overall progress: the manifest part is already done, the patch part is scaled by percent.
	int getTotalProgress(int percent) {
		// Counts the manifest as fully done, so progress continues from its share. For a patch of
		// 8000, a manifest of 2000, a total of 10000 and percent 50: (4000 + 2000) * 100 / 10000 =
		// 60. The result is zero when the patch or total size is 0.
		return owner.updateInfo.getPatchSize() != 0 && owner.updateInfo.getTotalSize() != 0
				? (owner.updateInfo.getPatchSize() * percent / 100 + owner.updateInfo.getManifestSize()) * 100
						/ owner.updateInfo.getTotalSize()
				: 0;
	}

	public final int downloadPatch() {

		NetworkManager.getInstance();
		result = NetworkManager.download(patchUrl, patchPath, taskQueue,
				owner.appContext);

		// Posts the same arg1=1, arg2=0 message as the manifest step, once the patch session id is
		// in result.
		Message message = owner.handler.obtainMessage();
		message.arg1 = 1;
		message.arg2 = 0;
		owner.handler.sendMessage(message);
		return result;
	}
}
