/*
 * Sends a text message to a friend (protocol 411, posting FriendUin and Content) and, on success,
 * reports the MsgId from the reply to the listener. sendMsgRequest stores both values, creates a
 * RequestDispatcher with three listeners on a looper thread, sends the packet and files the
 * ResponseData under the returned id. handleResponse later retrieves that entry, deregisters the
 * request and maps the result code to the listener callback.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class SendMsgRequest extends CallbackSender {
    int requestId;
    ResponseParser response;
    RequestDispatcher requestHandler;
    private String friendUin;
    private String content;
    HashMap pendingRequests = new HashMap();
    private final short protocolCode = 411;

    // Called by the completion listener with the id of the finished request.
    static void handleResponse(SendMsgRequest request, int id) {
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            // Deregistration comes before any result; exceptions are printed and handling goes on.
            NetworkManager.removeRequest(request.requestId, request.requestHandler);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty body is reported as -3, as is a body the parser rejects.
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
                        // The payload is the MsgId string as the parser returns it, with no
                        // defaulting; every other path passes null.
                        String msgId = request.response.getString("MsgId");
                        request.sendResult(request.response, code, msgId);
                        break;
                    }
                    case 2:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        // Code 2 invalidates the shared session flag and active token before the
                        // listener is told.
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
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

    static void handleError(SendMsgRequest request, ResponseParser parser) {
        // The error path always reports -2 with the given parser and no payload.
        request.sendResult(parser, -2, null);
    }

    public final int sendMsgRequest(String friendUin2, String content2, Context context, NdCallbackListener ndCallbackListener) {
        friendUin = friendUin2;
        content = content2;
        this.context = context;
        listener = ndCallbackListener;
        // Looper.myLooper() is null on a thread without a message loop, so no dispatcher is made
        // and the call fails with -1.
        if (Looper.myLooper() != null) {
            requestHandler = new RequestDispatcher();
        }
        if (requestHandler == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            requestHandler.addListener(new OlCompleteListener(this));
            requestHandler.addListener(new OlErrorListener(this));
            requestHandler.addListener(new OlTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData resultResponse = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(411, ServiceUrls.serverUrl);
        RequestPacket requestPacket = new RequestPacket((byte) 0, (short) 411, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams();
        params.put("FriendUin", friendUin);
        params.put("Content", content);
        // The returned id is returned to the caller and also keys resultResponse for the
        // completion path.
        requestId = NetworkManager.send(url, requestPacket.build(params), resultResponse, requestHandler, this.context);
        pendingRequests.put(Integer.valueOf(requestId), resultResponse);
        return requestId;
    }
}
