/*
 * Sends one request through NetworkManager and turns the reply into a result code for an
 * NdCallbackListener. sendRequest stores the context and listener, makes a RequestDispatcher when
 * the thread has a Looper, and adds three listeners that point back to this object. It then posts
 * the packet and files its ResponseData in pending under the returned id. access$700 finds that
 * ResponseData, removes the request from NetworkManager and from pending, parses the bytes and
 * reports a code through sendResult.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class DataRequest extends CallbackSender {
    int requestId;

    ResponseParser response;

    RequestDispatcher connection;

    /**
     * Maps each request id to the ResponseData that NetworkManager fills; sendRequest adds entries
     * and access$700 removes them.
     */
    HashMap pending;

    private final short timeout;

    public DataRequest() {
        pending = new HashMap();
        timeout = 100;
    }

    // Parses the data of a finished request and passes its result code to the listener
    static void access$700(final DataRequest datarequest, final int i) {
        ResponseData responsedata = (ResponseData) datarequest.pending.get(i);
        // Errors while removing the request are only printed, so parsing and the callback still
        // happen.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(datarequest.requestId, datarequest.connection);
            datarequest.pending.remove(Integer.valueOf(datarequest.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or empty body is reported as -3 together with whatever response this object
        // already held; a body that ResponseParser rejects is also reported as -3.
        if (responsedata.getData() != null && responsedata.getData().length != 0) {
            datarequest.response = new ResponseParser(responsedata.getData());
            if (!datarequest.response.isValid()) {
                Logger2.error(datarequest.tag, "Invalid data!", datarequest.context);
                datarequest.sendResult(datarequest.response, -3, null);
            } else {
                int code = datarequest.response.getResultCode();
                // Every parsed code, whether 0 or not, reaches the listener. Only code 2 also
                // marks the shared CommState session invalid and drops its active token.
                switch (code) {
                case 0:
                    Logger2.info(datarequest.tag, "success request data!", datarequest.context);
                    break;
                case 2:
                    Logger2.error(datarequest.tag, "this error code is " + code, datarequest.context);
                    CommState.sessionValid = false;
                    CommState.activeToken = null;
                    break;
                default:
                    Logger2.error(datarequest.tag, "this error code is " + code, datarequest.context);
                    break;
                }
                datarequest.sendResult(datarequest.response, code, null);
            }
        } else {
            datarequest.sendResult(datarequest.response, -3, null);
        }
    }

    public final int sendRequest(final Context context,
            final NdCallbackListener ndcallbacklistener) {
        this.context = context;
        listener = ndcallbacklistener;
        // On a thread without a Looper, connection keeps any earlier value; if it is still null,
        // the listener gets -1 and -1 is returned with nothing sent.
        if (Looper.myLooper() != null) {
            connection = new RequestDispatcher();
        }
        if (connection == null) {
            sendResult(response,
                    -1, null);
            return -1;
        } else {
            // Three listeners are added on each call, to whichever dispatcher connection holds at
            // this point.
            connection.addListener(new DataRequestIntListener(this));
            connection.addListener(new DataRequestPairListener(this));
            connection.addListener(new DataRequestChangeListener(this));
        }
        Logger2.info(tag,
                "begin request data!", context);
        ResponseData responsedata = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        // The value 100 is used both to build the URL and as the packet's short field.
        int i = 100;
        String s = UrlBuilder.build(i, ServiceUrls.serverUrl);
        RequestPacket requestpacket = new RequestPacket((byte) 0,
                (short) i, this.context);
        byte abyte0[] = requestpacket.build();
        requestId = NetworkManager.send(s,
                abyte0, responsedata, connection, this.context);
        // The id from NetworkManager.send is the key access$700 later uses to look up this
        // response.
        pending.put(requestId,
                responsedata);
        return requestId;
    }
}
