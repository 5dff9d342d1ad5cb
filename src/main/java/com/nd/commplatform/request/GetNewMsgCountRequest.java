/*
 * Asks the server (protocol 405, no parameters) for unread counts and delivers them as a
 * two-element int array. sendNewMsgCountRequest creates a RequestDispatcher with three listeners
 * on a looper thread, sends the packet and stores the ResponseData under the returned id.
 * handleResponse later finds that entry, deregisters the request and reports the outcome. Failures
 * carry a null payload.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class GetNewMsgCountRequest extends CallbackSender {
    int requestId;
    ResponseParser response;
    RequestDispatcher requestHandler;
    HashMap pendingRequests = new HashMap();
    private final short protocolCode = 405;

    // Called by the completion listener with the id of the finished request.
    static void handleResponse(GetNewMsgCountRequest request, int id) {
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requestHandler);
            // Deregistration happens before parsing; exceptions here are printed and do not stop
            // the result being sent.
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty body is reported as -3, like one the parser rejects.
        if (data.getData() != null && data.getData().length != 0) {
            request.response = new ResponseParser(data.getData());
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int code = request.response.getResultCode();
                switch (code) {
                    case 0: {
                        String newMsgCount = request.response.getString("NewMsgCount");
                        // Each count defaults to "0" when null or blank; for example, NewMsgCount
                        // "5" with NewSysMsgCount absent yields {5, 0}. Index 0 holds NewMsgCount
                        // and index 1 NewSysMsgCount.
                        String msgCount = newMsgCount == null || newMsgCount.trim().equals("") ? "0" : newMsgCount;
                        String newSysMsgCount = request.response.getString("NewSysMsgCount");
                        String sysMsgCount = newSysMsgCount == null || newSysMsgCount.trim().equals("") ? "0" : newSysMsgCount;
                        request.sendResult(request.response, code, new int[]{Integer.parseInt(msgCount), Integer.parseInt(sysMsgCount)});
                        // The success log is written only after the listener has been called.
                        Logger2.info(request.tag, "success request data!", request.context);
                        break;
                    }
                    // Result 2 is only logged and reported here; CommState is left as it is.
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

    static void handleError(GetNewMsgCountRequest request, ResponseParser parser) {
        // The error path always reports -2 with no payload.
        request.sendResult(parser, -2, null);
    }

    public final int sendNewMsgCountRequest(Context context, NdCallbackListener ndCallbackListener) {
        this.context = context;
        listener = ndCallbackListener;
        // Looper.myLooper() is null on a thread without a message loop, which leads to the -1
        // return below.
        if (Looper.myLooper() != null) {
            requestHandler = new RequestDispatcher();
        }
        if (requestHandler == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            requestHandler.addListener(new OjCompleteListener(this));
            requestHandler.addListener(new OjErrorListener(this));
            requestHandler.addListener(new OjTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData resultResponse = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        // The packet carries no parameters; the returned id keys resultResponse for the completion
        // path.
        requestId = NetworkManager.send(UrlBuilder.build(405, ServiceUrls.serverUrl), new RequestPacket((byte) 0, (short) 405, this.context).build(), resultResponse, requestHandler, this.context);
        pendingRequests.put(Integer.valueOf(requestId), resultResponse);
        return requestId;
    }
}
