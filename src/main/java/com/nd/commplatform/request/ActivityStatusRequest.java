/*
 * Sends a parameterless request with code 55 and, when the server answers with code 0, turns the
 * reply's NeedBind, HasActivity, ActivityInfo and PhoneNo values into a BindPhoneResponse.
 * requestActivityStatus builds a RequestDispatcher with three listeners, sends through
 * NetworkManager and files the ResponseData under the returned id. handleResponse later pulls that
 * buffer out, parses it and picks the code and payload to report, and handleError reports -2. Only
 * code 0 carries a payload; every other outcome passes null.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Requests the account's activity status and reports a BindPhoneResponse to the listener held by
 * CallbackSender.
 */
public class ActivityStatusRequest extends CallbackSender {

    int requestId;
    RequestDispatcher requester;
    /**
     * Request id to ResponseData buffer; filled after each send and emptied in handleResponse.
     */
    HashMap pendingRequests;
    ResponseParser response;
    /**
     * Used for both the URL and the packet, so the two agree on the code.
     */
    private final short requestCode = 55;

    public ActivityStatusRequest() {
        super();
        this.pendingRequests = new HashMap();
    }

    // Reads the data received for the given request id and reports the parsed result to the listener.
    static void handleResponse(ActivityStatusRequest request, int requestId) {
        // Read before the entry is removed below, since the removal drops the map's reference to
        // the buffer.
        ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
        // An exception while unregistering is only printed, so parsing and the callback still
        // happen.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requester);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or missing body reports -3, like a body that fails to parse.
        if (data.getData() != null && data.getData().length != 0) {
            request.response = new ResponseParser(data.getData());
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int errorCode = request.response.getResultCode();
                switch (errorCode) {
                    case 0: {
                        Logger2.info(request.tag, "success request data!", request.context);
                        BindPhoneResponse info = new BindPhoneResponse();
                        String needBind = request.response.getString("NeedBind");
                        String hasActivity = request.response.getString("HasActivity");
                        // A missing or blank NeedBind is read as "1", so binding counts as needed
                        // unless the server sends a number. Any nonzero number is true, so "2"
                        // gives true and "0" gives false, while a non-numeric value makes parseInt
                        // throw out of this method.
                        info.setNeedBind(Integer.parseInt(needBind == null || needBind.trim().equals("") ? "1" : needBind) != 0);
                        // HasActivity defaults the other way: missing or blank is read as "0",
                        // which gives false.
                        info.setHasActivity(Integer.parseInt(hasActivity != null && !hasActivity.trim().equals("") ? hasActivity : "0") != 0);
                        info.setActivityInfo(request.response.getString("ActivityInfo"));
                        String phoneNo = request.response.getString("PhoneNo");
                        // A blank phone number reaches the listener as null rather than as an
                        // empty string.
                        info.setPhoneNo(phoneNo == null || phoneNo.trim().equals("") ? null : phoneNo);
                        request.sendResult(request.response, errorCode, info);
                        break;
                    }
                    // Code 2 marks the session invalid and clears the temporary user name in
                    // CommState before reporting.
                    case 2:
                        Logger2.error(request.tag, "this error code is " + errorCode, request.context);
                        CommState.sessionValid = false;
                        CommState.userNameTemp = null;
                        request.sendResult(request.response, errorCode, null);
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + errorCode, request.context);
                        request.sendResult(request.response, errorCode, null);
                        break;
                }
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    static void handleError(ActivityStatusRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    public final int requestActivityStatus(Context context, NdCallbackListener listener) {
        this.context = context;
        this.listener = listener;
        // A dispatcher is created only on a thread with a Looper. Without one the listener gets -1
        // at once, and no request is sent.
        if (Looper.myLooper() != null) {
            this.requester = new RequestDispatcher();
        }

        // Only the field is checked, so a dispatcher kept from an earlier call on this instance is
        // reused and collects three more listeners.
        if (this.requester == null) {
            this.sendResult(this.response, -1, null);
            return -1;
        } else {
            this.requester.addListener(new ActivityStatusIndexListener(this));
            this.requester.addListener(new ActivityStatusStateListener(this));
            this.requester.addListener(new ActivityStatusValueListener(this));
        }

        Logger2.info(tag, "begin request data!", context);
        ResponseData data = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(this.requestCode, ServiceUrls.endpointA);
        // Built with 0 and sent with the no-argument build(), whereas the requests here that send
        // parameters use 2 with build(params).
        RequestPacket packet = new RequestPacket((byte)0, (short)this.requestCode, this.context);
        this.requestId = NetworkManager.send(url, packet.build(), data, this.requester, this.context);
        this.pendingRequests.put(this.requestId, data);
        return this.requestId;
    }
}
