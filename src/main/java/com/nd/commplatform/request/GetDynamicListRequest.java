/*
 * Requests one page of a friend's messages (protocol 402) and delivers them as an NdPageList of
 * DynamicInfo entries. sendDynamicListRequest records the friend uin and the pagination, creates a
 * RequestDispatcher with three listeners on a looper thread, posts FriendUin, PageNo and PageSize,
 * and files the ResponseData under the returned id. handleResponse then parses MsgList, stamping
 * each entry with the uin stored at send time. Every outcome after the send, success or failure,
 * hands the listener a page list carrying the original pagination, so the pagination and friendUin
 * fields are shared between the send and the later callback.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.DynamicInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetDynamicListRequest extends CallbackSender {
    int requestId;
    ResponseParser response;
    RequestDispatcher requestHandler;
    /**
     * Kept so createPageList can echo the caller's page request back in each result.
     */
    private NdPagination pagination;
    /**
     * Not read from the reply: each parsed DynamicInfo is given this value.
     */
    String friendUin;
    HashMap pendingRequests = new HashMap();
    private final short protocolCode = 402;

    // Called by the completion listener with the id of the finished request.
    static void handleResponse(GetDynamicListRequest request, int id) {
        ResponseData data = (ResponseData) request.pendingRequests.get(id);
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requestHandler);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data.getData() != null && data.getData().length != 0) {
            // Failures from here on still hand back an empty NdPageList, so listeners can read the
            // pagination they asked for.
            request.response = new ResponseParser(data.getData());
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, request.createPageList());
            } else {
                int code = request.response.getResultCode();
                switch (code) {
                    case 0: {
                        Logger2.info(request.tag, "success request data!", request.context);
                        List list = new ArrayList();
                        JSONArray msgArray = request.response.getJSONArray("MsgList");
                        // A missing or empty MsgList leaves the list empty, yet the call still
                        // reports success along with the total count.
                        if (msgArray != null && msgArray.length() > 0) {
                            int length = msgArray.length();
                            for (int index = 0; index < length; index++) {
                                try {
                                    JSONObject item = msgArray.getJSONObject(index);
                                    DynamicInfo info = new DynamicInfo();
                                    info.setMsgId(item.getString("MsgId"));
                                    info.setUin(request.friendUin);
                                    NdMsgContent content = new NdMsgContent();
                                    content.setContent(item.getString("Content"));
                                    info.setMsgContent(content);
                                    info.setType(item.getInt("Type"));
                                    info.setSendTime(item.getString("SendTime"));
                                    list.add(info);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        String totalCount = request.response.getString("TotalCount");
                        // A null or blank TotalCount becomes "0"; any other text goes to
                        // Integer.parseInt, so a non-numeric value throws NumberFormatException
                        // out of this method.
                        String total = totalCount == null || totalCount.trim().equals("") ? "0" : totalCount;
                        NdPageList pageList = request.createPageList();
                        pageList.setList(list);
                        pageList.setTotalCount(Integer.parseInt(total));
                        request.sendResult(request.response, code, pageList);
                        break;
                    }
                    case 2:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        // Result 2 clears the shared session flag and active token before
                        // reporting with an empty page list.
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        request.sendResult(request.response, code, request.createPageList());
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        request.sendResult(request.response, code, request.createPageList());
                        break;
                }
            }
        } else {
            request.sendResult(request.response, -3, request.createPageList());
        }
    }

    static void handleError(GetDynamicListRequest request, ResponseParser parser, Object result) {
        // Unlike the requests without a payload, the error path passes through whatever result
        // object it is given, with code -2.
        request.sendResult(parser, -2, result);
    }

    /**
     * Builds a fresh page list holding only the stored pagination; the success branch adds the
     * message list and total.
     */
    final NdPageList createPageList() {
        NdPageList ndPageList = new NdPageList();
        ndPageList.setPagination(pagination);
        return ndPageList;
    }

    public final int sendDynamicListRequest(String friendUin2, NdPagination pageReq, Context context, NdCallbackListener ndCallbackListener) {
        friendUin = friendUin2;
        pagination = pageReq;
        this.context = context;
        listener = ndCallbackListener;
        // Looper.myLooper() is null on a thread without a message loop, so no dispatcher is
        // created there.
        if (Looper.myLooper() != null) {
            requestHandler = new RequestDispatcher();
        }
        if (requestHandler == null) {
            // This early failure reports a null payload rather than a page list, and nothing is
            // sent.
            sendResult(response, -1, null);
            return -1;
        } else {
            requestHandler.addListener(new OhCompleteListener(this));
            requestHandler.addListener(new OhErrorListener(this));
            requestHandler.addListener(new OhTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData resultResponse = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(402, ServiceUrls.serverUrl);
        RequestPacket requestPacket = new RequestPacket((byte) 0, (short) 402, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams();
        params.put("FriendUin", friendUin);
        // PageNo and PageSize are read from the pagination here, so pageReq must be non-null.
        params.put("PageNo", String.valueOf(pagination.getPageIndex()));
        params.put("PageSize", String.valueOf(pagination.getPageSize()));
        // The returned id is returned to the caller and also keys resultResponse for lookup when
        // the reply completes.
        requestId = NetworkManager.send(url, requestPacket.build(params), resultResponse, requestHandler, this.context);
        pendingRequests.put(Integer.valueOf(requestId), resultResponse);
        return requestId;
    }
}
