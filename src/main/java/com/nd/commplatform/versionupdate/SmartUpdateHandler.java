/*
 * Creates and starts the smart-update task on the main looper. When its message arrives, it builds
 * a VersionUpdateTask from the service, context, start id, original intent and notify id, and
 * stores it in the service's static updateTask so a later smart start can cancel it. It then
 * begins the manifest download.
 */
package com.nd.commplatform.versionupdate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nd.commplatform.request.VersionUpdateTask;

final class SmartUpdateHandler extends Handler {

    final ND2VersionUpdateService service;

    final Context context;

    final int sessionId;

    final Intent intent;

    final int notifyId;

    SmartUpdateHandler(ND2VersionUpdateService service, Looper looper, Context context, int sessionId, Intent intent,
            int notifyId) {
        super(looper);
        this.service = service;
        this.context = context;
        this.sessionId = sessionId;
        this.intent = intent;
        this.notifyId = notifyId;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ND2VersionUpdateService.updateTask = new VersionUpdateTask(context, service, sessionId, intent, notifyId);
        ND2VersionUpdateService.updateTask.startManifestDownload();
    }

}
