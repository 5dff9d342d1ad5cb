/*
 * Sends a request with code 57 carrying a phone number and reports the server's result code
 * through the inherited sendResult. sendPhoneCode stores the arguments, builds a RequestDispatcher
 * with three listeners that are each given this instance, sends through NetworkManager and files
 * the ResponseData under the returned id. handleResponse later takes that buffer, parses it and
 * reports a code with a null payload, while handleError reports -2. The listener can hear -1, -2,
 * -3 or the server's own code.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PhoneCodeRequest extends CallbackSender {

    int requestId;
    RequestDispatcher requester;
    /**
     * Request id to the ResponseData buffer that NetworkManager fills; emptied when the reply is
     * handled.
     */
    HashMap pendingRequests;
    private String phoneNo;
    ResponseParser response;
    /**
     * Gives the same code to the URL builder and to the packet.
     */
    private final short requestCode = 57;

    public PhoneCodeRequest() {
        super();
        this.pendingRequests = new HashMap();
    }

    // Reads the data received for the given request id and reports the result code to the listener.
    static void handleResponse(PhoneCodeRequest request, int requestId) {
        // Read first, because the entry is removed just below.
        ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
        // Errors while unregistering are printed only, so the callback still runs.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requester);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or zero-length body reports -3, the same as an unparsable one.
        if (data.getData() != null && data.getData().length != 0) {
            request.response = new ResponseParser(data.getData());
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int errorCode = request.response.getResultCode();
                switch (errorCode) {
                    case 0:
                        Logger2.info(request.tag, "success request data!", request.context);
                        break;
                    // Code 2 also invalidates the session and clears the temporary user name in
                    // CommState; all valid replies are reported with their code and no payload.
                    case 2:
                        Logger2.error(request.tag, "this error code is " + errorCode, request.context);
                        CommState.sessionValid = false;
                        CommState.userNameTemp = null;
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + errorCode, request.context);
                        break;
                }
                request.sendResult(request.response, errorCode, null);
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    static void handleError(PhoneCodeRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    public final int sendPhoneCode(String phoneNo, Context context, NdCallbackListener listener) {
        this.phoneNo = phoneNo;
        this.context = context;
        this.listener = listener;
        // Without a Looper the listener gets -1 and nothing is sent.
        if (Looper.myLooper() != null) {
            this.requester = new RequestDispatcher();
        }

        // The field is what gets tested, so a dispatcher from an earlier call on this instance is
        // reused and receives three more listeners.
        if (this.requester == null) {
            this.sendResult(this.response, -1, null);
            return -1;
        } else {
            this.requester.addListener(new PhoneCodeIndexListener(this));
            this.requester.addListener(new PhoneCodeStateListener(this));
            this.requester.addListener(new PhoneCodeValueListener(this));
        }

        Logger2.info(tag, "begin request data!", context);
        ResponseData data = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(this.requestCode, ServiceUrls.endpointA);
        RequestPacket packet = new RequestPacket((byte)2, (short)this.requestCode, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams();
        params.put("PhoneNo", this.phoneNo);
        // The id from send keys the buffer for handleResponse and is also what the caller
        // receives.
        this.requestId = NetworkManager.send(url, packet.build(params), data, this.requester, this.context);
        this.pendingRequests.put(this.requestId, data);
        return this.requestId;
    }
}
