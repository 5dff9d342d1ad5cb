/*
 * Fetches one page of a user's friend list from the friend service and passes an NdPageList of
 * NdFriendUserInfo to the listener. requestFriendList keeps the uin, page number and page size in
 * fields, sends them, and stores the response buffer under the request id. onRequestComplete
 * parses the FriendList string, keeping only entries with at least six comma-separated fields,
 * then adds the total count. Unlike the other list requests, the pagination reported back is
 * rebuilt from the stored page number and size.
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

public class FriendListRequest extends CallbackSender{
	private final short commandId = (short)0x0134;
	private String friendUin;
	/**
	 * Defaults to 1. requestFriendList replaces it only with values above 1, so a page number of 0
	 * or a negative one is sent as 1.
	 */
	private int pageNo = 1;
	private int pageSize;
	RequestDispatcher connection;
	ResponseParser response;
	int requestId;
	HashMap pendingRequests = new HashMap();

	/**
	 * Builds a fresh NdPagination from pageNo and pageSize, so the listener sees the page that was
	 * actually sent. A call with pageNo 0 and size 20 is reported as page 1 of size 20.
	 */
	final NdPageList buildPageList()
	{
		NdPageList pageList = new NdPageList();
		NdPagination pager = new NdPagination();
		pager.setPageIndex(pageNo);
		pager.setPageSize(pageSize);
		pageList.setPagination(pager);
		return pageList;
	}
	
	public final int requestFriendList(String friendUin,int pageNo,int pageSize,
			Context context,NdCallbackListener listener){
		this.friendUin = friendUin;
		if (pageNo>1) {
			this.pageNo = pageNo;
		}
		this.pageSize = pageSize;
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
					new SwitchFailureListener37(this));
			connection.addListener(
					new SwitchSuccessListener38(this));
			connection.addListener(
					new SwitchProgressListener39(this));
		}	
		
		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		
		RequestPacket requestPacket = new RequestPacket((byte)0,(short)0x0134,this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("FriendUin", friendUin);
		// These values come from the fields, not the arguments, so the clamped page number is the
		// one sent.
		params.put("PageNo", String.valueOf(this.pageNo));
		params.put("PageSize", String.valueOf(this.pageSize));
		requestId = NetworkManager.send(url, requestPacket.build(params), 
				responseData, connection, context);
		pendingRequests.put(requestId, responseData);
		return requestId;
	}

	static void onRequestComplete(FriendListRequest request, int id)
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
					NdPageList pageList = request.buildPageList();
					List friendList = new ArrayList();
					String friendData = request.response.getString("FriendList");
					if (friendData != null) {
						// entries are separated by ';', their fields by ','
						String[] entries = friendData.split(";");
						if (entries != null && entries.length > 0) {
							for (String entry : entries) {
								// A limit of -1 keeps trailing empty strings, so "7,Ann,,,," yields
								// all 6 fields.
								String[] fields = entry.split(",", -1);
								// An entry must carry uin, nick name, remark, emotion, check sum
								// and point. "7,Ann,r,e,c" has only 5 fields and is dropped, while
								// "7,Ann,r,e,c," passes, and its blank point counts as 0.
								if (fields.length >= 6) {
									NdFriendUserInfo friendInfo = new NdFriendUserInfo();
									NdBaseUserInfo baseUserInfo = new NdBaseUserInfo();
									baseUserInfo.setUin(fields[0]);
									baseUserInfo.setNickName(fields[1]);
									friendInfo.setRemark(fields[2]);
									friendInfo.setEmotion(fields[3]);
									baseUserInfo.setCheckSum(fields[4]);
									friendInfo.setBaseUserInfo(baseUserInfo);
									if (fields.length >= 5) {
										String point = fields[5];
										if (point == null || point.trim().length() == 0) {
											point = "0";
										}
										// A non-numeric point such as "x" makes Integer.parseInt
										// throw NumberFormatException out of this method.
										friendInfo.setPoint(Integer.parseInt(point));
									}
									friendList.add(friendInfo);
								}
							}
						}
					}
					pageList.setList(friendList);
					String totalCount = request.response.getString("TotalCount");
					// A missing or blank TotalCount becomes 0, and a non-numeric value throws
					// NumberFormatException.
					pageList.setTotalCount(Integer.parseInt(totalCount == null || totalCount.trim().equals("".trim()) ? "0" : totalCount));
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

	static void onRequestError(FriendListRequest request, ResponseParser response, Object result)
	{
		request.sendResult(response, -2, result);
	}
}
