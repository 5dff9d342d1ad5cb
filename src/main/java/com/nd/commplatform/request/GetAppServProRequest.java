/*
 * Fetches protocol-461 data with no request parameters and, on success, delivers an
 * NdAppServProInfo filled from the reply's Merchant and ServicePhone fields. sendAppServProRequest
 * creates a RequestDispatcher on the calling thread and registers three listeners that route back
 * into the static handlers. It then sends the packet and stores the ResponseData under the
 * returned id. handleResponse later retrieves that ResponseData, deregisters the request and maps
 * the server result code to the listener callback.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

import java.util.HashMap;

public class GetAppServProRequest extends CallbackSender {
    int requestId;
    ResponseParser response;
    RequestDispatcher requestHandler;
    HashMap pendingRequests = new HashMap();
    private final short protocolCode = 461;

    // Called by the completion listener with the id of the finished request.
    static void handleResponse(GetAppServProRequest request, int id) {
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            // Cleanup comes first and swallows its own exceptions, so one of the results below is
            // still sent.
            NetworkManager.removeRequest(request.requestId, request.requestHandler);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty body is reported as -3 with a null payload, the same as a body the
        // parser rejects.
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
                        // Only result 0 yields a payload; both strings are taken from the parser
                        // as they are, with no defaulting.
                        NdAppServProInfo info = new NdAppServProInfo();
                        info.setMerchant(request.response.getString("Merchant"));
                        info.setServicePhone(request.response.getString("ServicePhone"));
                        request.sendResult(request.response, code, info);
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

    static void handleError(GetAppServProRequest request, ResponseParser parser) {
        // The error path always reports -2 with the parser it is given and no payload.
        request.sendResult(parser, -2, null);
    }

    public final int sendAppServProRequest(Context context, NdCallbackListener ndCallbackListener) {
        this.context = context;
        listener = ndCallbackListener;
        // Without a looper on this thread no dispatcher is made, so the call reports and returns
        // -1 without sending.
        if (Looper.myLooper() != null) {
            requestHandler = new RequestDispatcher();
        }
        if (requestHandler == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            requestHandler.addListener(new OeCompleteListener(this));
            requestHandler.addListener(new OeErrorListener(this));
            requestHandler.addListener(new OeTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData resultResponse = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        // The packet is built without a parameter map because this request carries no fields; the
        // returned id keys resultResponse for the completion path.
        requestId = NetworkManager.send(UrlBuilder.build(461, ServiceUrls.serverUrl), new RequestPacket((byte) 0, (short) 461, this.context).build(), resultResponse, requestHandler, this.context);
        pendingRequests.put(Integer.valueOf(requestId), resultResponse);
        return requestId;
    }
}
