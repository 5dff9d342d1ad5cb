/*
 * Sends command 40 to the primary server through a RequestDispatcher and turns the reply into a
 * result code for the caller's listener. requestData must run first: it stores the context and
 * listener, registers three listeners on the dispatcher, sends the packet, and keeps its
 * ResponseData in pendingRequests under the returned id. onResponse then looks that ResponseData
 * up, unregisters the request from NetworkManager and the map, parses the reply bytes, and calls
 * sendResult with the code.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class CommandRequest extends CallbackSender {
    /**
     * Maps each request id to the ResponseData that the network layer fills for it.
     */
    HashMap pendingRequests;
    int requestId;
    ResponseParser response;
    RequestDispatcher requestQueue;
    private final short commandId;

    public CommandRequest() {
        pendingRequests = new HashMap();
        commandId = 40;
    }

    // Handles the server reply of a finished request and reports the result code.
    static void onResponse(CommandRequest request, int id) {
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requestQueue);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty reply, like one that fails validation, reaches the listener as code
        // -3.
        if (data.getData() != null && data.getData().length != 0) {
            request.response = new ResponseParser(data.getData());
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int code = request.response.getResultCode();
                switch (code) {
                    case 0:
                        Logger2.info(request.tag, "success request data!", request.context);
                        break;
                    case 2:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        // Code 2 also resets shared session state: sessionValid becomes false and
                        // activeToken becomes null.
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        break;
                }
                request.sendResult(request.response, code, null);
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    public final int requestData(Context context, NdCallbackListener listener) {
        this.context = context;
        this.listener = listener;
        // A RequestDispatcher is created only on a thread that has a Looper. Without one, the
        // listener is sent -1 and nothing is sent to the server.
        if(Looper.myLooper() != null)
            requestQueue = new RequestDispatcher();
        if(requestQueue == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            requestQueue.addListener(new CommandRequestIntListener(this));
            requestQueue.addListener(new CommandRequestPairListener(this));
            requestQueue.addListener(new CommandRequestChangeListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData responsedata = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(40, ServiceUrls.primaryServer);
        RequestPacket requestpacket = new RequestPacket((byte) 0, (short)40, this.context);
        byte body[] = requestpacket.build();
        requestId = NetworkManager.send(url, body, responsedata, requestQueue, this.context);
        // The id is stored so that onResponse can find this ResponseData when the reply arrives.
        pendingRequests.put(Integer.valueOf(requestId), responsedata);
        return requestId;
    }
}
