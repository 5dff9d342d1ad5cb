package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.HashMap;

/**
 * Advanced stranger search by age range, sex and area, one page at a time. Conditions left null
 * are not sent. The reply has the layout of StrangerSearchRequest.
 */
public class NearbyStrangerRequest extends CallbackSender {
	private final short commandId = 318;
	private int pageNo;
	private int pageSize;
	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;

	// Called by the completion listener with the id of the finished request.
	static void onComplete(NearbyStrangerRequest request, int id) {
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
					String totalCount = request.response.getString("TotalCount");
					// TotalCount missing or blank counts as 0.
					String count = totalCount == null || totalCount.trim().equals("") ? "0" : totalCount;
					NdPageList pageList = request.createPageList();
					pageList.setList(StrangerSearchRequest.parseStrangerList(request.response.getString("FriendList")));
					pageList.setTotalCount(Integer.parseInt(count));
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
	static void onFailure(NearbyStrangerRequest request, ResponseParser parser, Object result) {
		request.sendResult(parser, -2, result);
	}

	/**
	 * An empty page list that carries the requested page number and size.
	 */
	final NdPageList createPageList() {
		NdPageList pageList = new NdPageList();
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(this.pageNo);
		pagination.setPageSize(this.pageSize);
		pageList.setPagination(pagination);
		return pageList;
	}

	public final int requestNearbyList(String minAge, String maxAge, String sex, String province,
			String city, int pageNo, int pageSize, Context context, NdCallbackListener listener) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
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
			dispatcher.addListener(new NwCompleteListener(this));
			dispatcher.addListener(new NwErrorListener(this));
			dispatcher.addListener(new NwTimeoutListener(this));
		}
		Logger2.info(tag, "begin request data!", context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		RequestPacket packet = new RequestPacket((byte) 0, commandId, this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("MinAge", minAge);
		params.put("MaxAge", maxAge);
		// "0" any, "1" male, "2" female
		params.put("Sex", sex);
		params.put("Province", province);
		params.put("City", city);
		params.put("PageNo", String.valueOf(pageNo));
		params.put("PageSize", String.valueOf(pageSize));
		requestId = NetworkManager.send(url, packet.build(params), data, dispatcher, this.context);
		// Kept under the returned id so the completion handler can read the filled buffer.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
	}
}
