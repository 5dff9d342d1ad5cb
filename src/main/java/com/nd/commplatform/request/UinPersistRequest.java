package com.nd.commplatform.request;

import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;

public class UinPersistRequest extends CallbackSender {
    private short commandId = 0x21;
    private HashMap pendingResults = new HashMap();
    private boolean owner = false;
    private Handler handler = new UinPersistHandler(this);

    static void startOwnerRequest(UinPersistRequest request) {
        UinPersistOwnerCallback callback = new UinPersistOwnerCallback(request);
        new OwnerInfoRequest().request(request.context, callback);
    }

    static void saveUin(UinPersistRequest request) {
        if (!TextUtils.isEmpty(CommState.sessionToken)) {
            ContactsBackupManager.getInstance().backup(request.context, CommState.sessionToken);
        }
    }
}
