/*
 * Fetches one page of system messages and gives the listener an NdPageList carrying the request's
 * pagination on every outcome handleResponse reports. requestSysMsgList keeps the pagination,
 * builds a RequestDispatcher with three listeners and sends request code 421 with PageNo and
 * PageSize to the platform host. handleResponse takes the ResponseData back by id, unregisters it
 * and, on result code 0, parses MsgList into NdSysMsgInfo entries. For invalid or empty bodies and
 * for error codes it still sends a page list from buildPageList, with no list or count set.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseAppInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdSysMsgInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 分页获取系统消息列表
 */
public class SysMsgListRequest extends CallbackSender {
	/**
	 * Read at send time for PageNo and PageSize, and again by buildPageList when the response is
	 * handled.
	 */
	private NdPagination pagination;
	
	private final short requestCode = 421;
	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher handler;
	ResponseParser response;

	// 处理服务器返回的数据并回调结果
	static void handleResponse(SysMsgListRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.handler);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (data.getData() != null && data.getData().length != 0) {
			request.response = new ResponseParser(data.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, request.buildPageList());
			} else {
				int code = request.response.getResultCode();
				switch (code) {
				case 0: {
					Logger2.info(request.tag, "success request data!", request.context);
					List list = new ArrayList();
					JSONArray array = request.response.getJSONArray("MsgList");
					// A missing or empty MsgList still yields an empty list, not null.
					if (array != null && array.length() > 0) {
						int length = array.length();
						for (int i = 0; i < length; i++) {
							try {
								JSONObject jsonObject = array.getJSONObject(i);
								NdSysMsgInfo info = new NdSysMsgInfo();
								// MsgId, Sender, AppId, CheckSum, Content and SendTime are
								// required. A missing one or a non-integer AppId throws
								// JSONException, which drops only this entry.
								info.setMsgId(jsonObject.getString("MsgId"));
								NdBaseAppInfo appInfo = new NdBaseAppInfo();
								appInfo.setName(jsonObject.getString("Sender"));
								appInfo.setAppId(jsonObject.getInt("AppId"));
								appInfo.setCheckSum(jsonObject.getString("CheckSum"));
								info.setAppInfo(appInfo);
								NdMsgContent content = new NdMsgContent();
								content.setContent(jsonObject.getString("Content"));
								info.setContent(content);
								info.setSendTime(jsonObject.getString("SendTime"));
								// optString gives "" for a missing State, which then becomes "0".
								// Example: State "1" marks the message read, and "0" or an absent
								// State leaves it unread. Otherwise State must be an integer
								// string, since parseInt errors are not caught here.
								String state = jsonObject.optString("State");
								if (state == null || state.trim().equals("")) {
									state = "0";
								}
								info.setRead(Integer.parseInt(state) != 0);
								list.add(info);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					String totalCount = request.response.getString("TotalCount");
					// A blank or missing TotalCount counts as 0.
					String count = totalCount == null || totalCount.trim().equals("") ? "0" : totalCount;
					NdPageList pageList = request.buildPageList();
					pageList.setTotalCount(Integer.parseInt(count));
					pageList.setList(list);
					request.sendResult(request.response, code, pageList);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					CommState.sessionValid = false;
					CommState.activeToken = null;
					// Error codes still carry a page list with pagination but no list, unlike the
					// other list requests, which pass null.
					request.sendResult(request.response, code, request.buildPageList());
					break;
				default:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					request.sendResult(request.response, code, request.buildPageList());
					break;
				}
			}
		} else {
			request.sendResult(request.response, -3, request.buildPageList());
		}
	}

	/**
	 * Unlike the other handleError methods, the payload comes from the caller and is passed
	 * through with -2.
	 */
	static void handleError(SysMsgListRequest request, ResponseParser parser, Object result) {
		request.sendResult(parser, -2, result);
	}

	/**
	 * Builds a fresh page list holding only the stored pagination; the caller sets the list and
	 * total count.
	 */
	final NdPageList buildPageList() {
		NdPageList list = new NdPageList();
		list.setPagination(pagination);
		return list;
	}
	
	/**
	 * ndPagination must be non-null. Returns the id from send, or -1; that path reports a null
	 * payload rather than a page list.
	 */
	public final int requestSysMsgList(
			NdPagination ndPagination,
			Context context,
			NdCallbackListener listener) {
		this.pagination = ndPagination;
		this.context = context;
		this.listener = listener;

		// A dispatcher is created only on a thread with a Looper. Without one, -1 is reported at
		// once and nothing is sent.
		if (Looper.myLooper() != null) {
			handler = new RequestDispatcher();
		}

		if (handler == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			// All three listeners are in place before send receives the dispatcher.
			handler.addListener(new OoCompleteListener(this));
			handler.addListener(new OoErrorListener(this));
			handler.addListener(new OoTimeoutListener(this));
		}

		Logger2.info(tag, "begin request data!",
				context);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.getUrl(requestCode, ServerHost.platform);

		RequestPacket packet = new RequestPacket((byte) 0, requestCode, this.context);

		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("PageNo", String.valueOf(this.pagination.getPageIndex()));
		params.put("PageSize", String.valueOf(this.pagination.getPageSize()));
		
		requestId = NetworkManager.send(
                url,
                packet.build(params), 
                data, 
                handler,
                this.context);
       pendingRequests.put(Integer.valueOf(requestId), data);

		return requestId;
	}
}
