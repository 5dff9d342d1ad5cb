/*
 * Asks the server for a new product count since a given time. requestNewAppCount stores the time,
 * context and listener, sends a RequestPacket carrying only LastTime, and files the ResponseData
 * under the returned id. onResponse later unregisters the request and parses the body. A
 * successful reply yields an NdNewAppCount built from the ProductNum object's CurrentTime and
 * NewProductNum.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppCount;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAppCountRequest extends CallbackSender {
    public NewAppCountRequest() {
        super();
        // This value is passed both to UrlBuilder.build and as the RequestPacket code.
        this.requestCode = ((short)54);
        this.pendingRequests = new HashMap();
    }

    static void onResponse(NewAppCountRequest request, int id) {
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requestTask);
            request.pendingRequests.remove(request.requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty body reports -3 without parsing.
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
                        NdNewAppCount count = new NdNewAppCount();
                        JSONObject object = request.response.getJson();
                        // If ProductNum or either of its fields is absent, the JSONException is
                        // printed and the partly filled count is still sent with code 0. For
                        // example, a missing NewProductNum leaves that field at its initial value.
                        try {
                            JSONObject productNum = object.getJSONObject("ProductNum");
                            count.setCurrentTime(productNum.getString("CurrentTime"));
                            count.setNewProductNum(productNum.getInt("NewProductNum"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        request.sendResult(request.response, code, count);
                        break;
                    }
                    // Unlike AppInfoRequest, code 2 here only logs and reports; no session state
                    // is touched.
                    case 2:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        request.sendResult(request.response, code, null);
                        break;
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
     * Returns the id from NetworkManager.send. It returns -1 after first reporting -1 to the
     * listener when no dispatcher exists.
     */
    public final int requestNewAppCount(String time, Context context, NdCallbackListener callback) {
        this.lastTime = time;
        this.context = context;
        this.listener = callback;
        // Only a thread with a Looper gets a new dispatcher; otherwise a dispatcher from an
        // earlier call is reused if one exists.
        if(Looper.myLooper() != null) {
            this.requestTask = new RequestDispatcher();
        }

        if(this.requestTask == null) {
            this.sendResult(this.response, -1, null);
            return -1;
        } else {
            this.requestTask.addListener(new NewAppCountRequestIntListener(this));
            this.requestTask.addListener(new NewAppCountRequestPairListener(this));
            this.requestTask.addListener(new NewAppCountRequestChangeListener(this));
        }

        String logTag = tag;
        Context logContext = this.context;
        Logger2.info(logTag, "begin request data!", logContext);
        ResponseData responseData = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(this.requestCode, ServiceUrls.baseUrl);
        byte packetFlag = 0;
        short packetCode = this.requestCode;
        Context packetContext = this.context;
        RequestPacket packet = new RequestPacket(packetFlag, packetCode, packetContext);
        logContext = this.context;
        Logger2.info("TAG", "Set request parameters!", logContext);
        RequestParams rp = new RequestParams();
        // The caller's time string is the only request parameter and is sent as given.
        rp.put("LastTime", this.lastTime);
        byte[] body = packet.build(rp);
        this.requestId = NetworkManager.send(url, body, responseData, this.requestTask, this.context);
        this.pendingRequests.put(this.requestId, responseData);
        return this.requestId;
    }

    private final short requestCode;
    private String lastTime;
    ResponseParser response;
    /**
     * Maps request ids to pending ResponseData; onResponse removes the entry for the current
     * requestId.
     */
    HashMap pendingRequests;
    RequestDispatcher requestTask;
    int requestId;
}
