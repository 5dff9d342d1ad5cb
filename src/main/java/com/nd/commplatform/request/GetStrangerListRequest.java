/*
 * Requests one page of stranger users for an app id and reports them as an NdPageList.
 * getStrangerList stores the app id and pagination, registers three listeners on a new
 * RequestDispatcher, sends AppId, PageNo and PageSize, and keeps the ResponseData in
 * pendingRequests under the returned id. onResponse turns a semicolon-and-comma encoded UserList
 * into NdStrangerUserInfo objects and adds TotalCount. Each result that onResponse sends, error
 * ones included, carries a page list from createPageList holding the caller's pagination.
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

public class GetStrangerListRequest extends CallbackSender {

	
	private String appId;
	private NdPagination pagination;

	HashMap pendingRequests = new HashMap();
	private final short requestCode = 332;
	RequestDispatcher session;

	static void onResponse(GetStrangerListRequest request, int requestId) {
		ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.session);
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
					String userList = request.response.getString("UserList");
					if (userList != null) {
						// Users are separated by semicolons, and String.split drops trailing empty
						// strings. An empty UserList yields one empty record, which the
						// seven-field check below skips.
						String[] users = userList.split(";");
						if (users != null && users.length > 0) {
							for (String user : users) {
								// 每个用户的字段以逗号分隔
								String[] fields = user.split(",");
								// A record needs at least seven comma-separated fields in the
								// order uin, nickname, sex, province, city, point, checksum, with
								// an optional eighth online status; shorter records are dropped
								// silently. Because split also drops trailing empty fields, a
								// record whose checksum is empty has only six fields and is
								// dropped too.
								if (fields.length >= 7) {
									NdStrangerUserInfo info = new NdStrangerUserInfo();
									NdBaseUserInfo baseInfo = new NdBaseUserInfo();
									baseInfo.setUin(fields[0]);
									baseInfo.setNickName(fields[1]);
									baseInfo.setCheckSum(fields[6]);
									info.setBaseUserInfo(baseInfo);
									String sexValue = fields[2];
									NdSex sex = NdSex.NULL;
									// Sex "1" maps to Male and "2" to Female; any other value
									// leaves NdSex.NULL.
									if (sexValue != null) {
										if (sexValue.equals("1")) {
											sex = NdSex.Male;
										} else if (sexValue.equals("2")) {
											sex = NdSex.Female;
										}
									}
									info.setSex(sex);
									info.setProvince(fields[3]);
									info.setCity(fields[4]);
									String pointValue = fields[5];
									// A blank point becomes 0, but a non-numeric one makes
									// Integer.parseInt throw NumberFormatException, which nothing
									// here catches.
									if (pointValue == null || pointValue.trim().equals("".trim())) {
										pointValue = "0";
									}
									info.setPoint(Integer.parseInt(pointValue));
									if (fields.length >= 8) {
										String statusValue = fields[7];
										if (statusValue == null || statusValue.trim().length() == 0) {
											statusValue = "0";
										}
										info.setOnlineStatus(Integer.parseInt(statusValue));
									}
									list.add(info);
								}
							}
						}
					}
					String totalCountValue = request.response.getString("TotalCount");
					// A missing or blank TotalCount is read as 0 before parsing.
					String totalCount = totalCountValue == null || totalCountValue.trim().equals("".trim()) ? "0" : totalCountValue;
					NdPageList pageList = request.createPageList();
					pageList.setList(list);
					pageList.setTotalCount(Integer.parseInt(totalCount));
					request.sendResult(request.response, code, pageList);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					// Code 2 sets CommState.sessionValid to false and clears activeToken before
					// the listener is told.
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

	/**
	 * Unlike the other failure handlers, this one forwards the result object its caller supplies,
	 * with code -2.
	 */
	static void onFailure(GetStrangerListRequest request, ResponseParser response, Object result) {
		request.sendResult(response, -2, result);
	}

	/**
	 * Builds an empty page list carrying the pagination from the last getStrangerList call, so
	 * error callbacks still tell the listener which page was asked for.
	 */
	final NdPageList createPageList() {
		NdPageList pageList = new NdPageList();
		pageList.setPagination(this.pagination);
		return pageList;
	}

	public final int getStrangerList(String appid, NdPagination pagination, Context ctx, NdCallbackListener listener) {
		this.appId = appid;
		this.pagination = pagination;
		this.context = ctx;
		this.listener = listener;

		if (Looper.myLooper() != null) {
			this.session = new RequestDispatcher();
		}
		if (this.session == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			this.session.addListener(new SwitchFailureListener25(this));
			this.session.addListener(new SwitchSuccessListener26(this));
			this.session.addListener(new SwitchProgressListener27(this));
		}
		Logger2.info(this.tag, "begin request data!", ctx);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String fullURL = UrlBuilder.build(this.requestCode, ServiceUrls.fallbackUrl);
		RequestPacket packet = new RequestPacket((byte) 0, this.requestCode, this.context);

		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("AppId", this.appId);
		// PageNo and PageSize are read from the pagination object, which must be non-null here.
		params.put("PageNo", String.valueOf(this.pagination.getPageIndex()));
		params.put("PageSize", String.valueOf(this.pagination.getPageSize()));
		this.requestId = NetworkManager.send(fullURL, packet.build(params), data, this.session, this.context);
		this.pendingRequests.put(this.requestId, data);
		return this.requestId;
	}

	int requestId;
	ResponseParser response;
}
