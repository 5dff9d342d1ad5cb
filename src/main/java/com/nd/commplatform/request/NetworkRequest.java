/*
 * Sends a pay-for-another request and turns the reply into a callback result. send needs a Looper
 * thread: it wires a RequestDispatcher to this object, posts the JSON body in a command-106 packet
 * through NetworkManager, and files the ResponseData under the returned id. handleResponse takes
 * that id, stops the request and calls sendResult. It reports -3 for an empty or invalid reply,
 * the parsed result info on code 0, and the server code otherwise.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPayByAnotherRequestResultInfo;
import com.nd.commplatform.entry.NdPayForAnotherRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;

public class NetworkRequest extends CallbackSender {
    /**
     * Maps a request id to the ResponseData buffer that NetworkManager fills. send adds the entry
     * and handleResponse reads and removes it.
     */
    HashMap pendingRequests;
    private NdPayForAnotherRequest request;
    /**
     * The same command code goes into both the packet header and the request URL.
     */
    private short commandCode = Short.valueOf((short) 106);
    int requestId;
    ResponseParser response;
    RequestDispatcher requestHandler;

    public NetworkRequest() {
        pendingRequests = new HashMap();
    }

    static void handleResponse(NetworkRequest networkRequest, int id) {
        ResponseData data = (ResponseData) networkRequest.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            // A failure to cancel or remove is only printed, so the response is still delivered.
            NetworkManager.cancel(networkRequest.requestId, networkRequest.requestHandler);
            networkRequest.pendingRequests.remove(Integer.valueOf(networkRequest.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or zero-length payload is reported as -3, the same code as an invalid one.
        if (data.getData() != null && data.getData().length != 0) {
            networkRequest.response = new ResponseParser(data.getData());
            if (!networkRequest.response.isValid()) {
                Logger2.error(networkRequest.tag, "Invalid data!", networkRequest.context);
                networkRequest.sendResult(networkRequest.response, -3, null);
            } else {
                int code = networkRequest.response.getResultCode();
                switch (code) {
                case 0: {
                    Logger2.info(networkRequest.tag, "success request data!", networkRequest.context);
                    NdPayByAnotherRequestResultInfo info;
                    try {
                        // A JSON error leaves info null, but code 0 is still sent.
                        info = new NdPayByAnotherRequestResultInfo(networkRequest.response.getJson());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        info = null;
                    }
                    networkRequest.sendResult(networkRequest.response, code, info);
                    break;
                }
                case 2:
                    Logger2.error(networkRequest.tag, "this error code is " + code, networkRequest.context);
                    // Code 2 also marks the session invalid and drops the active token in
                    // CommState before the code is forwarded.
                    CommState.sessionValid = false;
                    CommState.activeToken = null;
                    networkRequest.sendResult(networkRequest.response, code, null);
                    break;
                default:
                    Logger2.error(networkRequest.tag, "this error code is " + code, networkRequest.context);
                    networkRequest.sendResult(networkRequest.response, code, null);
                    break;
                }
            }
        } else {
            networkRequest.sendResult(networkRequest.response, -3, null);
        }
    }

    /**
     * Wraps the request's UTF-8 JSON in a RequestPacket with type byte 0x02 and the command code.
     * If serialising fails, a single zero byte is sent as the body instead.
     */
    private byte[] buildRequestBody() {
        byte[] b = null;
        RequestPacket packet = new RequestPacket((byte) 0x02, this.commandCode, this.context);
        try {
            b = this.request.toJson().toString().getBytes("utf-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        if (b == null) {
            b = new byte[1];
        }
        return packet.build(b);
    }

    public int send(NdPayForAnotherRequest request, Context context, NdCallbackListener listener) {
        this.request = request;
        this.context = context;
        this.listener = listener;
        // The dispatcher is only created on a thread with a Looper. Without one, -1 is reported at
        // once and no request is submitted.
        if (Looper.myLooper() != null) {
            this.requestHandler = new RequestDispatcher();
        }
        if (this.requestHandler == null) {
            sendResult(this.response, -1, null);
            return -1;
        } else {
            // All three listeners hold this request, and they are added before NetworkManager.send
            // is called.
            this.requestHandler.addListener(new NetworkRequestIntListener(this));
            this.requestHandler.addListener(new NetworkRequestPairListener(this));
            this.requestHandler.addListener(new NetworkRequestChangeListener(this));
        }
        Logger2.info(this.tag, "begin request data!", this.context);
        ResponseData data = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        // The returned id keys the pending entry, so handleResponse can later find the filled
        // ResponseData.
        this.requestId = NetworkManager.send(UrlBuilder.build(this.commandCode, ServiceUrls.requestUrl),
                buildRequestBody(), data, this.requestHandler, this.context);
        this.pendingRequests.put(Integer.valueOf(this.requestId), data);
        return this.requestId;
    }
}
