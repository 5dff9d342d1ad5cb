/*
 * Fetches one page of friends tied to an application id from the friend service and passes an
 * NdPageList to the listener. requestAppFriendList keeps the pagination, sends PageNo and PageSize
 * taken from it, and stores the response buffer under the request id. onRequestComplete finds that
 * buffer, parses the FriendList string into NdFriendUserInfo objects and fills the page list. Each
 * outcome of onRequestComplete, including invalid data and server error codes, carries a page list
 * from buildPageList, so the listener still gets the pagination on failure.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppFriendListRequest extends CallbackSender{
	private final short commandId = (short)0x014E;
	private String appId;
	RequestDispatcher connection;
	ResponseParser response;
	int requestId;
	HashMap pendingRequests = new HashMap();
	private NdPagination pagination;

	/**
	 * Wraps the stored pagination field, which stays null until requestAppFriendList has run.
	 */
	final NdPageList buildPageList()
	{
		NdPageList pageList = new NdPageList();
		pageList.setPagination(pagination);
		return pageList;
	}
	
	public final int requestAppFriendList(NdPagination pagination,String appId,
			Context context, NdCallbackListener listener){
		this.pagination = pagination;
		this.appId = appId;
		this.context = context;
		this.listener = listener;
		
		if (Looper.myLooper() != null) {
			connection = new RequestDispatcher();
		}
		
		if (connection == null) {
			sendResult(response,-1,null);
			return -1;
		}
		else{
			connection.addListener(
					new SwitchFailureListener40(this));
			connection.addListener(
					new SwitchSuccessListener41(this));
			connection.addListener(
					new SwitchProgressListener42(this));
		}	
		
		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		
		RequestPacket requestPacket = new RequestPacket((byte)0,(short)0x014E,this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("AppId", appId);
		// pagination must be non-null at this point. PageNo and PageSize are sent as decimal
		// strings, so index 2 and size 20 go out as "2" and "20".
		params.put("PageNo", String.valueOf(pagination.getPageIndex()));
		params.put("PageSize", String.valueOf(pagination.getPageSize()));
		requestId = NetworkManager.send(url, requestPacket.build(params), 
				responseData, connection, context);
		pendingRequests.put(requestId, responseData);
		return requestId;
	}

	static void onRequestComplete(AppFriendListRequest request, int id)
	{
		ResponseData responseData = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.connection);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (responseData.getData() != null && responseData.getData().length != 0) {
			request.response = new ResponseParser(responseData.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, request.buildPageList());
			}
			else{
				int resultCode = request.response.getResultCode();
				switch (resultCode) {
				case 0:
				{
					Logger2.info(request.tag, "success request data!", request.context);
					List friendList = new ArrayList();
					String friendData = request.response.getString("FriendList");
					if (friendData != null) {
						// entries are separated by ';', their fields by ','
						String[] entries = friendData.split(";");
						if (entries != null && entries.length > 0) {
							for (String entry : entries) {
								// Without a limit, split drops trailing empty strings, so an entry
								// reaches 5 fields only when its check sum is non-empty.
								// "7,Ann,r,e,c" gives 5 fields, but "7,Ann,r,e," gives 4 and the
								// entry is skipped.
								String[] fields = entry.split(",");
								if (fields.length >= 5) {
									NdFriendUserInfo friendInfo = new NdFriendUserInfo();
									NdBaseUserInfo baseUserInfo = new NdBaseUserInfo();
									baseUserInfo.setUin(fields[0]);
									baseUserInfo.setNickName(fields[1]);
									baseUserInfo.setCheckSum(fields[4]);
									friendInfo.setBaseUserInfo(baseUserInfo);
									friendInfo.setRemark(fields[2]);
									friendInfo.setEmotion(fields[3]);
									// fields[5] is an optional point value. "7,Ann,r,e,c,12" sets
									// the point to 12, a blank value counts as 0, and a
									// non-numeric value throws NumberFormatException out of this
									// method.
									if (fields.length > 5) {
										String point = fields[5];
										if (point == null || point.trim().length() == 0) {
											point = "0";
										}
										friendInfo.setPoint(Integer.parseInt(point));
									}
									friendList.add(friendInfo);
								}
							}
						}
					}
					String totalCount = request.response.getString("TotalCount");
					// A missing or blank TotalCount becomes 0, so an empty response still yields a
					// page list whose total is zero.
					String count = totalCount == null || totalCount.trim().equals("".trim()) ? "0" : totalCount;
					NdPageList pageList = request.buildPageList();
					pageList.setList(friendList);
					pageList.setTotalCount(Integer.parseInt(count));
					request.sendResult(request.response, resultCode, pageList);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					// result code 2 resets the stored login state
					CommState.sessionValid = false;
					CommState.activeToken = null;
					request.sendResult(request.response, resultCode, request.buildPageList());
					break;
				default:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					request.sendResult(request.response, resultCode, request.buildPageList());
					break;
				}
			}
		}
		else{
			request.sendResult(request.response, -3, request.buildPageList());
		}
	}

	/**
	 * Unlike onRequestComplete, this passes the caller-supplied result to the listener instead of
	 * a page list built here.
	 */
	static void onRequestError(AppFriendListRequest request, ResponseParser response, Object result)
	{
		request.sendResult(response, -2, result);
	}
}
