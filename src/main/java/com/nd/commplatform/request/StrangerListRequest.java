/*
 * Fetches one page of stranger users from the friend service and passes an NdPageList of
 * NdStrangerUserInfo to the listener. requestStrangerList stores the pagination, sends PageNo and
 * PageSize, and keeps the response buffer under the request id. onRequestComplete parses the
 * response's FriendList string into users with sex, province, city, age and an optional point,
 * then adds TotalCount. Results from onRequestComplete always carry a page list from
 * buildPageList, while onRequestError forwards the result it is given with code -2.
 */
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

public class StrangerListRequest extends CallbackSender{
	private final short commandId = (short)0x0135;
	private NdPagination pagination;
	RequestDispatcher connection;
	ResponseParser response;
	int requestId;
	HashMap pendingRequests = new HashMap();

	/**
	 * Wraps the stored pagination field, which is null until requestStrangerList has run.
	 */
	final NdPageList buildPageList()
	{
		NdPageList pageList = new NdPageList();
		pageList.setPagination(pagination);
		return pageList;
	}
	
	public final int requestStrangerList(NdPagination pagination,
			Context context,NdCallbackListener listener){
		this.pagination = pagination;
		this.context = context;
		this.listener = listener;
		
		// Resetting connection first means a dispatcher left over from an earlier call on this
		// instance is never reused. A thread without a Looper therefore always gets -1.
		connection = null;
		if (Looper.myLooper() != null) {
			connection = new RequestDispatcher();
		}
		
		if (connection == null) {
			sendResult(response,-1,null);
			return -1;
		}
		else{
			connection.addListener(
					new SwitchFailureListener43(this));
			connection.addListener(
					new SwitchSuccessListener44(this));
			connection.addListener(
					new SwitchProgressListener45(this));
		}	
		
		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		
		RequestPacket requestPacket = new RequestPacket((byte)0,(short)0x0135,this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		// pagination must be non-null, and its index and size go out as decimal strings.
		params.put("PageNo", String.valueOf(pagination.getPageIndex()));
		params.put("PageSize", String.valueOf(pagination.getPageSize()));
		requestId = NetworkManager.send(url, requestPacket.build(params), 
				responseData, connection, context);
		pendingRequests.put(requestId, responseData);
		return requestId;
	}

	static void onRequestComplete(StrangerListRequest request, int id)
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
					List strangerList = new ArrayList();
					// Strangers are read from the FriendList key.
					String strangerData = request.response.getString("FriendList");
					if (strangerData != null) {
						// entries are separated by ';', their fields by ','
						String[] entries = strangerData.split(";");
						if (entries != null && entries.length > 0) {
							for (String entry : entries) {
								// Entries without any comma are skipped before splitting. After
								// that, at least 7 fields are needed: uin, nick name, sex,
								// province, city, age and check sum.
								if (-1 != entry.indexOf(",")) {
									String[] fields = entry.split(",");
									if (fields.length >= 7) {
										NdStrangerUserInfo strangerInfo = new NdStrangerUserInfo();
										NdBaseUserInfo baseUserInfo = new NdBaseUserInfo();
										baseUserInfo.setUin(fields[0]);
										baseUserInfo.setNickName(fields[1]);
										baseUserInfo.setCheckSum(fields[6]);
										strangerInfo.setBaseUserInfo(baseUserInfo);
										String sexValue = fields[2];
										// Sex starts as NdSex.NULL and changes only for "1" (Male)
										// or "2" (Female). Any other text, such as "0" or "",
										// stays NULL.
										NdSex sex = NdSex.NULL;
										if (sexValue != null) {
											if (sexValue.equals("1")) {
												sex = NdSex.Male;
											} else if (sexValue.equals("2")) {
												sex = NdSex.Female;
											}
										}
										strangerInfo.setSex(sex);
										strangerInfo.setProvince(fields[3]);
										strangerInfo.setCity(fields[4]);
										String age = fields[5];
										// A blank age becomes 0, while a non-numeric one throws
										// NumberFormatException out of this method.
										if (age == null || age.trim().equals("".trim())) {
											age = "0";
										}
										strangerInfo.setAge(Integer.parseInt(age));
										// fields[7] is an optional point. "9,Bo,2,P,C,30,ck,15"
										// yields a female stranger aged 30 with check sum "ck" and
										// point 15, and a blank point counts as 0.
										if (fields.length > 7) {
											String point = fields[7];
											if (point == null || point.trim().length() == 0) {
												point = "0";
											}
											strangerInfo.setPoint(Integer.parseInt(point));
										}
										strangerList.add(strangerInfo);
									}
								}
							}
						}
					}
					String totalCount = request.response.getString("TotalCount");
					// A missing or blank TotalCount counts as 0.
					String count = totalCount == null || totalCount.trim().equals("".trim()) ? "0" : totalCount;
					NdPageList pageList = request.buildPageList();
					pageList.setList(strangerList);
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
	 * The payload given to the listener is the caller-supplied result, not a page list built here.
	 */
	static void onRequestError(StrangerListRequest request, ResponseParser response, Object result)
	{
		request.sendResult(response, -2, result);
	}
}
