/*
 * Service that downloads an update package. Each start reads url, path, name, size and notify id
 * from the intent and submits its own context through NdCommplatform. With the SmartUpdate extra
 * it hands the intent to a SmartUpdateHandler for a manifest-based update. Otherwise it cancels
 * any earlier download for the same notify id and posts a PreDownloadHandler. Both handlers run on
 * the main looper, and the static downloadSessions map links notify ids to network session ids so
 * later starts and ND2VersionUpdateNotify can cancel them.
 */
package com.nd.commplatform.versionupdate;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.request.NetworkManager;
import com.nd.commplatform.request.VersionUpdateTask;

import java.util.HashMap;

public class ND2VersionUpdateService extends Service {

    private Handler handler;

    /**
     * The startId of the latest start, passed on as the download session id.
     */
    private int sessionId;

    private int notifyId;

    private String downloadUrl;

    private String sdCardPath;

    private String fileName;

    private long fileSize;

    /**
     * Maps notify id to the network session id returned by UpdateDownloadTask. PreDownloadHandler
     * writes it, this class reads it to cancel, and ND2VersionUpdateNotify removes entries.
     */
    public static HashMap downloadSessions = new HashMap();

    /**
     * One static slot, so a new smart start cancels the previous task before replacing it.
     */
    static VersionUpdateTask updateTask;

    static final Object lock = new Object();

    private static void cancelPreDownload(int notifyValue) {
        Log.d("cancelPreDown", String.valueOf(notifyValue));
        if (downloadSessions == null || downloadSessions.isEmpty()) {
            return;
        }

        // A missing entry or a stored session id of 0 means there is nothing to cancel. Before the
        // first download for notify id 5, the lookup returns null and the method returns.
        if (downloadSessions.get(notifyValue) == null || (Integer) downloadSessions.get(notifyValue) == 0) {
            return;
        }
        NetworkManager.getInstance();
        NetworkManager.cancel((Integer) downloadSessions.get(notifyValue), null);

    }

    private void startPreDownload(String downloadUrl, String sdCardPath, String fileName, int fileSize, int notifyValue,
            int session) {
        // The download starts from a posted message rather than inline, so it runs on the main
        // queue after the current call returns.
        handler = new PreDownloadHandler(this, Looper.getMainLooper(), downloadUrl, sdCardPath, fileName, fileSize,
                notifyValue, session);
        Message message = handler.obtainMessage();
        handler.sendMessage(message);
    }

    public final void restartDownload() {
        // Reuses the parameters saved by the last onStart, so it only has an effect after onStart
        // has stored them.
        cancelPreDownload(notifyId);
        startPreDownload(this.downloadUrl, this.sdCardPath, this.fileName, (int) this.fileSize, this.notifyId,
                this.sessionId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
    }

    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        try {
            String downloadUrl = intent.getStringExtra("url");
            String sdCardPath = intent.getStringExtra("sdCardPath");
            String fileName = intent.getStringExtra("name");
            // A missing size becomes 0 and a missing notifyId becomes -1. fileSize is narrowed to
            // int when passed to the download, so it has to stay below 2^31.
            long fileSize = intent.getLongExtra("size", 0);
            int notifyId = intent.getIntExtra("notifyId", -1);
            this.downloadUrl = downloadUrl;
            this.sdCardPath = sdCardPath;
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.notifyId = notifyId;
            this.sessionId = startId;
            // Like the platform activities, only the context is submitted: the network layer is
            // bound to it while the game's app id, key and login stay as they are.
            NdAppInfo nai = new NdAppInfo();
            nai.setContext(this);
            NdCommplatform.getInstance();
            NdCommplatform.submitAppInfo(nai);

            if (intent.hasExtra("SmartUpdate")) {
                if (null != updateTask) {
                    updateTask.cancelPreDownload();
                    updateTask = null;
                }
                handler = new SmartUpdateHandler(this, Looper.getMainLooper(), this, startId, intent, notifyId);
                Message message = handler.obtainMessage();
                handler.sendMessage(message);
            } else {
                cancelPreDownload(notifyId);
                startPreDownload(downloadUrl, sdCardPath, fileName, (int) fileSize, notifyId, startId);
            }
        } catch (Exception e) {
            stopSelf();

        }
    }
}
