/*
 * Reacts to the version-update notification broadcast. It cancels the download session and the
 * notification named in the extras. It launches the package installer on the downloaded file when
 * the download is flagged finished. It then drops the entry from
 * ND2VersionUpdateService.downloadSessions and VersionUpdateTask.sessionsByTask.
 */
package com.nd.commplatform.versionupdate;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nd.commplatform.request.NetworkManager;
import com.nd.commplatform.request.VersionUpdateTask;

import java.io.File;

public class ND2VersionUpdateNotify extends BroadcastReceiver {

    private Context appContext;

    public void onReceive(Context context, Intent intent) {
        // The application context outlives this broadcast. Starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK, which is added to the install intent below.
        this.appContext = context.getApplicationContext();
        if (intent.getAction().equals("android.intent.nd.sns.commplatform.versionupdate.notify")) {
            NotificationManager noti = (NotificationManager) appContext.getSystemService("notification");
            int notifyId = 0;
            int sessionId = 0;
            String appFile = null;
            boolean downloadFinished = false;
            // If reading the extras throws, appFile is reset so no install starts, but any ids
            // already read are still used for cleanup.
            try {
                notifyId = intent.getIntExtra("nd2snsNotifyId", 0);
                sessionId = intent.getIntExtra("nd2snsSessionid", 0);
                downloadFinished = intent.getBooleanExtra("nd2downfinishFlag", false);
                appFile = intent.getStringExtra("nd2appFilePath");
            } catch (Exception e) {
                appFile = null;
            }
            // 0 is the default for a missing id, so a broadcast without nd2snsNotifyId does
            // nothing.
            if (0 != notifyId) {
                NetworkManager.getInstance();
                NetworkManager.cancel(sessionId, null);
                noti.cancel(notifyId);

                // The installer is only opened for a finished download with a non-blank path, for
                // example a path ending in .apk under the external storage directory.
                if (downloadFinished && null != appFile && !appFile.trim().equals("".trim())) {
                    Uri uri = Uri.fromFile(new File(appFile));
                    Intent setup = new Intent("android.intent.action.VIEW");
                    setup.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setup.setDataAndType(uri, "application/vnd.android.package-archive");
                    appContext.startActivity(setup);
                }
                // notifyId is autoboxed to an Integer key, matching how PreDownloadHandler stored
                // it, so this removal and the explicit Integer.valueOf one below find their
                // entries.
                ND2VersionUpdateService.downloadSessions.remove(notifyId);
                if (null != VersionUpdateTask.sessionsByTask) {
                    VersionUpdateTask.sessionsByTask.remove(Integer.valueOf(notifyId));
                }
                System.gc();
            }
        }
    }
}
