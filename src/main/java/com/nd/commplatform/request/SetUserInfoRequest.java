/*
 * Sends edited user profile fields to the platform server with command 8 and reports only a result
 * code. submitUserInfo must run first, on a thread with a Looper. It copies the NdUserInfo fields
 * into request parameters, sends them, and keeps the ResponseData buffer in pendingRequests under
 * the returned id. handleResponse later reads that buffer, unregisters the request and reports
 * once; on code 0 it copies the submitted nickname into CommState. handleFailure reports -2, and
 * -3 means an empty or unparsable reply.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.HashMap;

public class SetUserInfoRequest extends CallbackSender {
	private final short commandId = 8; // 修改用户信息
	/**
	 * Kept until the reply arrives so that handleResponse can read the nickname that was
	 * submitted.
	 */
	NdUserInfo userInfo;
	
	HashMap pendingRequests = new HashMap();
	int requestId;
	
	ResponseParser response;
	
	RequestDispatcher transport;

	/**
	 * Cleanup errors are only printed, so a result still reaches the listener with a null payload.
	 */
	static void handleResponse(SetUserInfoRequest request, int index) {
		ResponseData data = (ResponseData) request.pendingRequests.get(index);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.transport);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (data.getData() != null && data.getData().length != 0) {
			request.response = new ResponseParser(data.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, null);
			} else {
				int code = request.response.getResultCode();
				switch (code) {
					case 0:
						Logger2.info(request.tag, "success request data!", request.context);
						// A null nickname in the submitted info leaves CommState.nickname
						// unchanged.
						if (request.userInfo.getNickName() != null) {
							CommState.nickname = request.userInfo.getNickName();
						}
						break;
					case 2:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						// Code 2 clears the shared session flag and the active token.
						CommState.sessionValid = false;
						CommState.activeToken = null;
						break;
					default:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						break;
				}
				request.sendResult(request.response, code, null);
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}

	static void handleFailure(SetUserInfoRequest request, ResponseParser failedResponse) {
		request.sendResult(failedResponse, -2, null);
	}
	
	/**
	 * Returns the id from NetworkManager.send, or -1 after reporting -1 when no dispatcher is
	 * available.
	 */
	public final int submitUserInfo(NdUserInfo userInfo, Context context, NdCallbackListener listener) {
		this.userInfo = userInfo;
		this.context = context;
		this.listener = listener;

		// the dispatcher needs a looper thread
		if (Looper.myLooper() != null) {
			this.transport = new RequestDispatcher();
		}
			
		if (transport == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			transport.addListener(new SwitchFailureListener5(this));
			transport.addListener(new SwitchSuccessListener6(this));
			transport.addListener(new SwitchProgressListener7(this));
		}
			
		// start request data
		Logger2.info(tag, "begin request data!", context);

		// response data
		ResponseData data = new ResponseData();

		// url
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.baseUrl);
		// type
		byte type = 0;
		byte[] packet;  // request packet
		RequestPacket pc = new RequestPacket(type, commandId, this.context);
		
		// parameters
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams parameters = new RequestParams();
		
		// Nickname, birth date parts, province, city and true name are put as the getters return
		// them.
		parameters.put("NickName", this.userInfo.getNickName());
		parameters.put("BornYear", this.userInfo.getBornYear());
		parameters.put("BornMonth", this.userInfo.getBornMonth());
		parameters.put("BornDay", this.userInfo.getBornDay());
		NdSex sex = this.userInfo.getSex();
		String sexVal = null;
		// Sex is sent only when set: Male gives "1", Female gives "2" and any other value gives
		// "0". A null sex leaves the key out.
		if (sex != null) {
			sexVal = "0";	// Sex_Unknown
			if (NdSex.Male == sex) {
				sexVal = "1";
			} else if (NdSex.Female == sex) {
				sexVal = "2";
			}
			parameters.put("Sex", sexVal);
		}
		parameters.put("Province", this.userInfo.getProvince());
		parameters.put("City", this.userInfo.getCity());
		parameters.put("TrueName", this.userInfo.getTrueName());

		packet = pc.build(parameters);

		// The buffer is stored under the returned id so that handleResponse can find it.
		requestId = NetworkManager.send(url, packet, data, transport, context);
				
		pendingRequests.put(requestId, data);
		
		return requestId;
	}

}
