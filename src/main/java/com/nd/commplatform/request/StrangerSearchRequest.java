package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdStrangerUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Searches strangers by nickname, one page at a time. The reply uses the FriendList layout of
 * StrangerListRequest: "uin,nick,sex,province,city,age,checkSum[,point];...".
 */
public class StrangerSearchRequest extends CallbackSender {
	private final short commandId = 317;
	private String nickName;
	private String exactSearch;
	private int pageNo;
	private int pageSize;
	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;

	// Called by the completion listener with the id of the finished request.
	static void handleComplete(StrangerSearchRequest request, int id) {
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
	static void handleResult(StrangerSearchRequest request, ResponseParser parser, Object result) {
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

	/**
	 * Reads "uin,nick,sex,province,city,age,checkSum[,point]" entries separated by ';'. Entries
	 * with fewer than seven fields are skipped; a blank age or point is read as 0.
	 */
	static List parseStrangerList(String data) {
		List strangerList = new ArrayList();
		if (data == null) {
			return strangerList;
		}
		for (String entry : data.split(";")) {
			if (-1 == entry.indexOf(",")) {
				continue;
			}
			String[] fields = entry.split(",");
			if (fields.length < 7) {
				continue;
			}
			NdStrangerUserInfo strangerInfo = new NdStrangerUserInfo();
			NdBaseUserInfo baseUserInfo = new NdBaseUserInfo();
			baseUserInfo.setUin(fields[0]);
			baseUserInfo.setNickName(fields[1]);
			baseUserInfo.setCheckSum(fields[6]);
			strangerInfo.setBaseUserInfo(baseUserInfo);
			// "1" male, "2" female, anything else unknown
			NdSex sex = NdSex.NULL;
			if ("1".equals(fields[2])) {
				sex = NdSex.Male;
			} else if ("2".equals(fields[2])) {
				sex = NdSex.Female;
			}
			strangerInfo.setSex(sex);
			strangerInfo.setProvince(fields[3]);
			strangerInfo.setCity(fields[4]);
			String age = fields[5].trim();
			strangerInfo.setAge(Integer.parseInt(age.length() == 0 ? "0" : age));
			if (fields.length > 7) {
				String point = fields[7].trim();
				strangerInfo.setPoint(Integer.parseInt(point.length() == 0 ? "0" : point));
			}
			strangerList.add(strangerInfo);
		}
		return strangerList;
	}

	public final int requestStrangerList(String nickName, String exactSearch, int pageNo, int pageSize,
			Context context, NdCallbackListener listener) {
		this.nickName = nickName;
		this.exactSearch = exactSearch;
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
			dispatcher.addListener(new SwitchFailureListener49(this));
			dispatcher.addListener(new SwitchSuccessListener50(this));
			dispatcher.addListener(new SwitchProgressListener51(this));
		}
		Logger2.info(tag, "begin request data!", context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		RequestPacket packet = new RequestPacket((byte) 0, commandId, this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("NickName", nickName);
		// "1" exact, "2" fuzzy
		params.put("ExactSearch", exactSearch);
		params.put("PageNo", String.valueOf(pageNo));
		params.put("PageSize", String.valueOf(pageSize));
		requestId = NetworkManager.send(url, packet.build(params), data, dispatcher, this.context);
		// Kept under the returned id so the completion handler can read the filled buffer.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
	}
}
