package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdUserMsgInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches one page of the message list. The reply has the MsgList layout of GetMsgPageRequest:
 * MsgId, Uin, NickName, CheckSum, Content, SendTime, NewCount, State, plus TotalCount.
 */
public class MessageListRequest extends CallbackSender {
	private final short commandId = 414;
	private NdPagination pagination;
	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;

	// Called by the completion listener with the id of the finished request.
	static void onComplete(MessageListRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.dispatcher);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (data.getData() != null && data.getData().length != 0) {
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
					int length = msgArray == null ? 0 : msgArray.length();
					for (int index = 0; index < length; index++) {
						// An entry missing a field is skipped.
						try {
							JSONObject item = msgArray.getJSONObject(index);
							NdUserMsgInfo info = new NdUserMsgInfo();
							info.setMsgId(item.getString("MsgId"));
							NdBaseUserInfo userInfo = new NdBaseUserInfo();
							userInfo.setUin(item.getString("Uin"));
							userInfo.setNickName(item.getString("NickName"));
							userInfo.setCheckSum(item.getString("CheckSum"));
							info.setUserInfo(userInfo);
							NdMsgContent content = new NdMsgContent();
							content.setContent(item.getString("Content"));
							info.setMsgContent(content);
							info.setSendTime(item.getString("SendTime"));
							String newCount = item.optString("NewCount").trim();
							info.setNewCount(Integer.parseInt(newCount.length() == 0 ? "0" : newCount));
							String state = item.optString("State").trim();
							info.setState(Integer.parseInt(state.length() == 0 ? "0" : state) != 0);
							list.add(info);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					String totalCount = request.response.getString("TotalCount");
					String total = totalCount == null || totalCount.trim().equals("") ? "0" : totalCount;
					NdPageList pageList = request.createPageList();
					pageList.setList(list);
					pageList.setTotalCount(Integer.parseInt(total));
					request.sendResult(request.response, code, pageList);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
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

	// Transport errors and timeouts are reported as -2.
	static void onFailure(MessageListRequest request, ResponseParser parser) {
		request.sendResult(parser, -2, request.createPageList());
	}

	final NdPageList createPageList() {
		NdPageList pageList = new NdPageList();
		pageList.setPagination(pagination);
		return pageList;
	}

	public final int requestMessages(NdPagination pagination, Context context, NdCallbackListener listener) {
		this.pagination = pagination;
		this.context = context;
		this.listener = listener;
		// A dispatcher is created only on a thread with a Looper; without one the listener gets -1
		// at once and no request is sent.
		if (Looper.myLooper() != null) {
			dispatcher = new RequestDispatcher();
		}
		if (dispatcher == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			dispatcher.addListener(new ObCompleteListener(this));
			dispatcher.addListener(new ObErrorListener(this));
			dispatcher.addListener(new ObTimeoutListener(this));
		}
		Logger2.info(tag, "begin request data!", context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.serverUrl);
		RequestPacket packet = new RequestPacket((byte) 0, commandId, this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("PageNo", String.valueOf(pagination.getPageIndex()));
		params.put("PageSize", String.valueOf(pagination.getPageSize()));
		requestId = NetworkManager.send(url, packet.build(params), data, dispatcher, this.context);
		// Kept under the returned id so the completion handler can read the filled buffer.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
	}
}
