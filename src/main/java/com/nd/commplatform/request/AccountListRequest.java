/*
 * Fetches a list of account names from the server and reports it through the callback machinery
 * inherited from CallbackSender. requestAccountList resolves a channel id, builds a
 * RequestDispatcher on the calling thread, registers three listeners bound to this request, and
 * sends a packet carrying device and channel parameters. The ResponseData that NetworkManager
 * fills is stored in pendingRequests under the returned request id. handleResponse later looks
 * that data up, detaches the request, parses the body and turns the result code into a callback,
 * caching the list on success.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountListRequest extends CallbackSender {
    int requestId;
    ResponseParser response;
    RequestDispatcher taskQueue;
    /**
     * Maps boxed request ids to the ResponseData objects NetworkManager fills. Entries are added
     * in requestAccountList and read and removed in handleResponse.
     */
    HashMap pendingRequests = new HashMap();
    private boolean retryEnabled = true;
    private String channelId = null;
    /**
     * The same value is passed to UrlBuilder.build and to the RequestPacket header, so both
     * describe one request kind.
     */
    private short requestType = (short) 92;

    // Handles the server response for the pending request with the given id
    static void handleResponse(AccountListRequest request, int id) {
        // Keys are Integer objects, so the int id is autoboxed for the lookup.
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        // Detaching from NetworkManager is best effort: any exception is printed and the response
        // is still processed.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.taskQueue);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or zero-length body skips parsing and reports -3 with whatever response an
        // earlier parse left.
        if (data.getData() != null && data.getData().length != 0) {
            request.response = new ResponseParser(data.getData());
            // A body that fails validation also reports -3, so callers see the same code for an
            // empty body and a malformed one.
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int code = request.response.getResultCode();
                Log.d("accountlist code is", String.valueOf(code));
                switch (code) {
                    // The list comes from splitting one string field on commas, e.g. "a,b,c" gives
                    // [a, b, c] and "a,b," gives [a, b] because split drops trailing empty
                    // strings. An empty or missing value still saves and reports an empty list as
                    // success.
                    case 0: {
                        String value = request.response.getString(DeviceInfo.decode("BE9C9C908A918BB3968C8B"));
                        ArrayList list = new ArrayList();
                        if (!TextUtils.isEmpty(value)) {
                            String[] parts = value.split(",");
                            for (int index = 0; index < parts.length; index++) {
                                list.add(parts[index]);
                            }
                        }
                        AccountCache.save(list);
                        request.sendResult(request.response, 0, list);
                        break;
                    }
                    // Code 2 clears the shared session flag and token in CommState before
                    // reporting, so later requests see no valid session.
                    case 2:
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        request.sendResult(request.response, code, null);
                        break;
                    // Any other code is logged and passed to the callback unchanged.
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

    public final void requestAccountList(Context context, NdCallbackListener listener) {
        this.context = context;
        this.listener = listener;
        this.channelId = ChannelHelper.getChannelId(context);
        // Without a channel id the request stops with code 7 before any dispatcher or network
        // work.
        if (this.channelId == null) {
            sendResult(this.response, 7, null);
            return;
        }
        // A new dispatcher is made only when the calling thread has a Looper. Otherwise a
        // dispatcher left from an earlier call is reused, and with none the request fails with -1.
        if (Looper.myLooper() != null) {
            this.taskQueue = new RequestDispatcher();
        }
        if (this.taskQueue == null) {
            sendResult(this.response, -1, null);
            return;
        } else {
            // Each listener gets this request, so the dispatcher's events can call back into it.
            this.taskQueue.addListener(new AccountListRequestIntListener(this));
            this.taskQueue.addListener(new AccountListRequestPairListener(this));
            this.taskQueue.addListener(new AccountListRequestChangeListener(this));
        }
        Logger2.info(this.tag, "begin request data!", context);
        ResponseData data = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(this.requestType, ServiceUrls.accountListUrl);
        RequestPacket packet = new RequestPacket((byte) 0, this.requestType, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams();
        params.put(DeviceInfo.decode("B6B2ACB6"), DeviceInfo.getDeviceId(this.context));
        params.put(DeviceInfo.decode("B6B2BAB6"), this.channelId);
        // send returns the id used to key the data, and handleResponse uses that same id to find
        // the data and detach the request.
        this.requestId = NetworkManager.send(url, packet.build(params), data, this.taskQueue, this.context);
        this.pendingRequests.put(Integer.valueOf(this.requestId), data);
    }
}
