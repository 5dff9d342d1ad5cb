/*
 * Fetches one page of the applications that a given friend has, and passes them to the listener as
 * an NdPageList of NdFriendAppInfo. requestFriendAppList stores the uin and pagination, sends
 * FriendUin, PageNo and PageSize, and keeps the response buffer under the request id.
 * onRequestComplete looks up that buffer, reads the AppList JSON array element by element and
 * attaches the TotalCount. Outcomes from onRequestComplete always carry a page list from
 * buildPageList, while onRequestError forwards whatever result it is given with code -2.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdBaseAppInfo;
import com.nd.commplatform.entry.NdFriendAppInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendAppListRequest extends CallbackSender{
	private final short commandId = (short)0x014B;
	private String friendUin;
	RequestDispatcher connection;
	ResponseParser response;
	int requestId;
	HashMap pendingRequests = new HashMap();
	private NdPagination pagination;

	/**
	 * Wraps the stored pagination field, which is null until requestFriendAppList has run.
	 */
	final NdPageList buildPageList()
	{
		NdPageList pageList = new NdPageList();
		pageList.setPagination(pagination);
		return pageList;
	}
	
	public final int requestFriendAppList(String friendUin,NdPagination pagination,  
			Context context,NdCallbackListener listener){
		this.friendUin = friendUin;
		this.pagination = pagination;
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
					new SwitchFailureListener34(this));
			connection.addListener(
					new SwitchSuccessListener35(this));
			connection.addListener(
					new SwitchProgressListener36(this));
		}	
		
		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		
		RequestPacket requestPacket = new RequestPacket((byte)0,(short)0x014B,this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("FriendUin", friendUin);
		// pagination must be non-null here, and its index and size are sent as decimal strings.
		params.put("PageNo", String.valueOf(pagination.getPageIndex()));
		params.put("PageSize", String.valueOf(pagination.getPageSize()));
		requestId = NetworkManager.send(url, requestPacket.build(params), 
				responseData, connection, context);
		pendingRequests.put(requestId, responseData);
		return requestId;
	}

	static void onRequestComplete(FriendAppListRequest request, int id)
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
					List appList = new ArrayList();
					// An absent or empty AppList array leaves appList empty, but a page list with
					// the total count is still sent.
					JSONArray appArray = request.response.getJSONArray("AppList");
					if (appArray != null && appArray.length() > 0) {
						int length = appArray.length();
						for (int index = 0; index < length; index++) {
							// The try is inside the loop, so a JSONException from one element,
							// such as a missing key, skips only that element and the rest are
							// still read.
							try {
								JSONObject appObject = appArray.getJSONObject(index);
								NdFriendAppInfo friendAppInfo = new NdFriendAppInfo();
								NdBaseAppInfo baseAppInfo = new NdBaseAppInfo();
								String appId = appObject.getString("Id");
								// A blank Id or Grade becomes "0" before parsing. A non-numeric
								// value throws NumberFormatException, which this catch does not
								// handle.
								if (appId == null || appId.trim().equals("".trim())) {
									appId = "0";
								}
								baseAppInfo.setAppId(Integer.parseInt(appId));
								baseAppInfo.setName(appObject.getString("Name"));
								baseAppInfo.setCheckSum(appObject.getString("CheckSum"));
								friendAppInfo.setBaseAppInfo(baseAppInfo);
								friendAppInfo.setDescription(appObject.getString("Desc"));
								String grade = appObject.getString("Grade");
								if (grade == null || grade.trim().equals("".trim())) {
									grade = "0";
								}
								friendAppInfo.setGrade(Integer.parseInt(grade));
								String opinion = appObject.getString("Opinion");
								// A literal "null" string for Opinion is stored as a Java null, so
								// the listener never sees the text "null".
								if (opinion != null && opinion.equals("null")) {
									opinion = null;
								}
								friendAppInfo.setOpinion(opinion);
								appList.add(friendAppInfo);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					// A missing or blank TotalCount counts as 0, so "" gives a total of zero and
					// "35" gives 35.
					String totalCount = request.response.getString("TotalCount");
					String count = totalCount == null || totalCount.trim().equals("".trim()) ? "0" : totalCount;
					NdPageList pageList = request.buildPageList();
					pageList.setList(appList);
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

	static void onRequestError(FriendAppListRequest request, ResponseParser response, Object result)
	{
		request.sendResult(response, -2, result);
	}
}
