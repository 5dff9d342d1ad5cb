/*
 * Starts one update download when its message is handled on the main looper, using the parameters
 * fixed at construction. It records the returned network session id in
 * ND2VersionUpdateService.downloadSessions under the notify id. That stored id is what
 * cancelPreDownload and ND2VersionUpdateNotify later use to cancel the transfer.
 */
package com.nd.commplatform.versionupdate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nd.commplatform.request.UpdateDownloadTask;

final class PreDownloadHandler extends Handler {

    final ND2VersionUpdateService service;

    final String url;

    final String sdCardPath;

    final String fileName;

    final int fileSize;

    final int notifyId;

    final int sessionId;

    PreDownloadHandler(ND2VersionUpdateService service, Looper looper, String url, String sdCardPath, String fileName,
            int fileSize, int notifyId, int sessionId) {
        super(looper);
        this.service = service;
        this.url = url;
        this.sdCardPath = sdCardPath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.notifyId = notifyId;
        this.sessionId = sessionId;
    }

    @Override
    public final void handleMessage(Message msg) {
        int loadSessions;

        super.handleMessage(msg);
        loadSessions = new UpdateDownloadTask().startDownload(url, sdCardPath, fileName, fileSize, notifyId, sessionId,
                service);
        ND2VersionUpdateService.downloadSessions.put(notifyId, loadSessions);
    }

}
