/*
 * Requests application info from the server and turns the reply into a ResPageInfo. requestAppInfo
 * stores the caller's type, id, context and listener, sends a RequestPacket through
 * NetworkManager, and files an empty ResponseData under the returned request id. onResponse later
 * looks that entry up, unregisters the request and reports through sendResult. requestAppInfo must
 * run first, because onResponse relies on the fields and the map entry it sets.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.ResPageInfo;

import java.util.HashMap;

public class AppInfoRequest extends CallbackSender {
    public AppInfoRequest() {
        super();
        // The same short value is passed to UrlBuilder.build and is used as the RequestPacket
        // code.
        this.infoVersion = ((short) (0x13));
        // This is only a default, and each requestAppInfo call overwrites it.
        this.infoType = 1;
        this.pendingRequests = new HashMap();
    }

    /**
     * Reads the pending ResponseData for id first, then removes the request from NetworkManager
     * and from the map. If that cleanup throws, the exception is printed and the result is still
     * reported.
     */
    static void onResponse(AppInfoRequest request, int id) {
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requestTask);
            request.pendingRequests.remove(request.requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or zero-length body skips parsing and reports -3 together with whatever response
        // object the request already held.
        if (data.getData() != null && data.getData().length != 0) {
            request.response = new ResponseParser(data.getData());
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int code = request.response.getResultCode();
                switch (code) {
                    case 0: {
                        Logger2.info(request.tag, "success request data!", request.context);
                        ResPageInfo info = new ResPageInfo();
                        info.setAppInfo(request.response.getString("AppInfo"));
                        info.setAppUrl(request.response.getString("AppUrl"));
                        info.setDateTime(request.response.getString("DateTime"));
                        request.sendResult(request.response, code, info);
                        break;
                    }
                    case 2:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        // 错误码 2 时清除登录状态
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        request.sendResult(request.response, code, null);
                        break;
                    // Any code other than 0 and 2 is logged and passed on unchanged, with no
                    // payload.
                    default:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        request.sendResult(request.response, code, null);
                        break;
                }
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    /**
     * Returns the network request id. It returns -1 when no dispatcher exists, and in that case
     * the listener hears -1 at once through sendResult.
     */
    public final int requestAppInfo(int type, String id, Context context, NdCallbackListener callback) {
        this.infoType = type;
        this.infoId = id;
        this.context = context;
        this.listener = callback;
        // A new dispatcher is created only on a thread that has a Looper. On other threads a
        // dispatcher left by an earlier call is reused, and if there is none the call fails.
        if(Looper.myLooper() != null) {
            this.requestTask = new RequestDispatcher();
        }

        if(this.requestTask == null) {
            this.sendResult(this.response, -1, null);
            return -1;
        } else {
            this.requestTask.addListener(new AppInfoRequestIntListener(this));
            this.requestTask.addListener(new AppInfoRequestPairListener(this));
            this.requestTask.addListener(new AppInfoRequestChangeListener(this));
        }

        String logTag = tag;
        Context logContext = this.context;
        Logger2.info(logTag, "begin request data!", logContext);
        ResponseData responseData = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(this.infoVersion, ServiceUrls.baseUrl);
        byte packetFlag = 0;
        short packetCode = this.infoVersion;
        Context packetContext = this.context;
        RequestPacket packet = new RequestPacket(packetFlag, packetCode, packetContext);
        logContext = this.context;
        Logger2.info("TAG", "Set request parameters!", logContext);
        RequestParams rp = new RequestParams();
        // Platform is a fixed value. AppVersion is the numeric version code as text, and InfoType
        // is the caller's type as text, so type 3 is sent as "3".
        rp.put("Platform", "8");
        rp.put("OsVersion", DeviceInfo.getOsVersion());
        rp.put("AppIdentifier", this.context.getPackageName());
        rp.put("AppVersion", String.valueOf(DeviceInfo.getVersionCode(this.context)));
        rp.put("InfoType", String.valueOf(this.infoType));
        rp.put("InfoId", this.infoId);
        byte[] body = packet.build(rp);
        this.requestId = NetworkManager.send(url, body, responseData, this.requestTask, this.context);
        // The key is the id returned by send, which is also this method's return value.
        this.pendingRequests.put(this.requestId, responseData);
        return this.requestId;
    }

    private String infoId;
    private int infoType;
    private final short infoVersion;
    ResponseParser response;
    /**
     * Maps each request id to the ResponseData that its send fills; onResponse removes the entry.
     */
    HashMap pendingRequests;
    RequestDispatcher requestTask;
    int requestId;
}
