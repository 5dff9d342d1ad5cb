/*
 * Sends a parameterless request with code 63 and, when the server answers with code 0, wraps the
 * reply's Prize and Result values in a PrizeResult. requestPrize builds a RequestDispatcher with
 * three listeners, sends through NetworkManager and files the ResponseData under the returned id.
 * handleResponse later takes that buffer, parses it and reports, while handleError reports -2. On
 * success, the code passed on comes from the reply's ResultCode field rather than from the outer
 * code, and only that path carries a payload.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PrizeRequest extends CallbackSender {

    int requestId;
    RequestDispatcher requester;
    /**
     * Request id to ResponseData buffer; added after send and removed in handleResponse.
     */
    HashMap pendingRequests;
    ResponseParser response;
    /**
     * Shared by the URL and the packet so both carry the same code.
     */
    private final short requestCode = 63;

    public PrizeRequest() {
        super();
        this.pendingRequests = new HashMap();
    }

    // Reads the data received for the given request id and reports the parsed result to the listener.
    static void handleResponse(PrizeRequest request, int requestId) {
        // Taken out before the removal below, which drops the map's reference to it.
        ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
        // Unregistering failures are printed and ignored, so the listener is still called.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requester);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty body reports -3, as does a body that fails to parse.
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
                        PrizeResult prize = new PrizeResult();
                        // The listener gets the reply's ResultCode, and a missing or blank one
                        // becomes 0. For example, ResultCode "3" reports 3 with the PrizeResult
                        // attached. A non-numeric value makes parseInt throw out of this method.
                        String resultCode = request.response.getString("ResultCode");
                        String code = resultCode == null || resultCode.trim().equals("") ? "0" : resultCode;
                        String result = request.response.getString("Result");
                        prize.setPrize(request.response.getString("Prize"));
                        // Result is stored exactly as received, so it may be null or blank, unlike
                        // the password reset reply, which turns a blank value into null.
                        prize.setResult(result);
                        request.sendResult(request.response, Integer.parseInt(code), prize);
                        break;
                    }
                    // Code 2 invalidates the CommState session and clears the temporary user name
                    // before reporting with no payload.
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

    static void handleError(PrizeRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    public final int requestPrize(Context context, NdCallbackListener listener) {
        this.context = context;
        this.listener = listener;
        // Without a Looper on this thread the listener gets -1 and nothing is sent.
        if (Looper.myLooper() != null) {
            this.requester = new RequestDispatcher();
        }

        // Only the field is checked, so a dispatcher left by an earlier call on this instance is
        // reused and gets three more listeners.
        if (this.requester == null) {
            this.sendResult(this.response, -1, null);
            return -1;
        } else {
            this.requester.addListener(new PrizeIndexListener(this));
            this.requester.addListener(new PrizeStateListener(this));
            this.requester.addListener(new PrizeValueListener(this));
        }

        Logger2.info(tag, "begin request data!", context);
        ResponseData data = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(this.requestCode, ServiceUrls.endpointA);
        // Built with 0 and the no-argument build(), like the other parameterless request here; the
        // requests that send parameters use 2 with build(params).
        RequestPacket packet = new RequestPacket((byte)0, (short)this.requestCode, this.context);
        this.requestId = NetworkManager.send(url, packet.build(), data, this.requester, this.context);
        this.pendingRequests.put(this.requestId, data);
        return this.requestId;
    }
}
