/*
 * Sends a request with code 62 carrying a user name and a new password, then reports the result
 * through the inherited sendResult. resetPassword stores the arguments, builds a RequestDispatcher
 * with three listeners that are each given this instance, sends through NetworkManager and files
 * the ResponseData under the returned id. handleResponse later takes that buffer, parses it and
 * reports; handleError reports -2. On success, the code the listener gets comes from a field
 * inside the reply rather than from the outer result code.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PasswordResetRequest extends CallbackSender {

    int requestId;
    RequestDispatcher requester;
    /**
     * Request id to ResponseData buffer, written after send and cleared when the reply is handled.
     */
    HashMap pendingRequests;
    private String newPassword;
    private String userName;
    ResponseParser response;
    /**
     * Shared by the URL and the packet, so both name the same request.
     */
    private final short requestCode = 62;

    public PasswordResetRequest() {
        super();
        this.pendingRequests = new HashMap();
    }

    // Reads the data received for the given request id and reports the parsed result to the listener.
    static void handleResponse(PasswordResetRequest request, int requestId) {
        // Fetched before the removal below, because that removal drops the map's reference to the
        // buffer.
        ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
        // Unregistering errors are printed and ignored, so the listener still gets a result.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requester);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or zero-length body reports -3, the same as a reply that fails to parse.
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
                        // When the outer code is 0, the listener gets the reply's own ResultCode,
                        // and a missing or blank one becomes 0. For example, ResultCode "5" with
                        // Result "taken" reports 5 with the message "taken". A non-numeric
                        // ResultCode makes parseInt throw out of this method.
                        String resultCode = request.response.getString("ResultCode");
                        String code = resultCode == null || resultCode.trim().equals("") ? "0" : resultCode;
                        String result = request.response.getString("Result");
                        // A blank Result becomes a null message instead of an empty string.
                        String message = result == null || result.trim().equals("") ? null : result;
                        request.sendResult(request.response, Integer.parseInt(code), message);
                        break;
                    }
                    // Code 2 invalidates the session in CommState and clears the temporary user
                    // name before reporting.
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

    static void handleError(PasswordResetRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    public final int resetPassword(String userName, String newPassword, Context context, NdCallbackListener listener) {
        this.userName = userName;
        this.newPassword = newPassword;
        this.context = context;
        this.listener = listener;
        // Without a Looper the listener gets -1 immediately and no request is sent.
        if (Looper.myLooper() != null) {
            this.requester = new RequestDispatcher();
        }

        // The check is on the field, so a dispatcher from an earlier call on this instance is
        // reused and gets three more listeners.
        if (this.requester == null) {
            this.sendResult(this.response, -1, null);
            return -1;
        } else {
            this.requester.addListener(new PasswordResetIndexListener(this));
            this.requester.addListener(new PasswordResetStateListener(this));
            this.requester.addListener(new PasswordResetValueListener(this));
        }

        Logger2.info(tag, "begin request data!", context);
        ResponseData data = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(this.requestCode, ServiceUrls.endpointA);
        RequestPacket packet = new RequestPacket((byte)2, (short)this.requestCode, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams();
        params.put("UserName", this.userName);
        params.put("NewPassword", this.newPassword);
        // The id from send is both the key handleResponse uses later and the value returned to the
        // caller.
        this.requestId = NetworkManager.send(url, packet.build(params), data, this.requester, this.context);
        this.pendingRequests.put(this.requestId, data);
        return this.requestId;
    }
}
