/*
 * Sends a user-data request and handles its reply. requestData builds a version 18 packet with the
 * user name, sends it through NetworkManager on a fresh dispatcher and files the ResponseData
 * under the returned id. handleResponse later parses that data, updates user and session flags by
 * result code and reports the outcome through sendResult.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class RequestTask extends CallbackSender {
	RequestDispatcher requestQueue;
	private short version = 18;
	HashMap pending = new HashMap();
	ResponseParser response;
	int requestId;
	String userName;

	// Parses the response stored for the given request and reports the result
	void handleResponse(int id) {
		// The int id is boxed to an Integer key, matching the Integer.valueOf key used when the
		// entry was stored.
		ResponseData responseData = (ResponseData) this.pending.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(this.requestId, this.requestQueue);
			this.pending.remove(Integer.valueOf(this.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null or empty data is reported as -3, along with the response from any earlier parse,
		// which is null on a first call.
		if (responseData.getData() != null && responseData.getData().length != 0) {
			this.response = new ResponseParser(responseData.getData());
			if (!this.response.isValid()) {
				Logger2.error(this.tag, "Invalid data!", this.context);
				sendResult(this.response, -3, null);
			} else {
				int code = this.response.getResultCode();
				switch (code) {
				// Code 0 clears the user flags for an empty user name and otherwise marks the name
				// true; code 2 invalidates the session and clears its token.
				case 0:
					if (TextUtils.isEmpty(this.userName)) {
						UserFlags.clear(this.context);
					} else {
						UserFlags.set(this.context, this.userName, true);
					}
					Logger2.info(this.tag, "success request data!", this.context);
					break;
				case 2:
					Logger2.error(this.tag, "this error code is " + code, this.context);
					CommState.sessionValid = false;
					CommState.activeToken = null;
					break;
				default:
					Logger2.error(this.tag, "this error code is " + code, this.context);
					break;
				}
				sendResult(this.response, code, null);
			}
		} else {
			sendResult(this.response, -3, null);
		}
	}

	public final int requestData(String userName, Context context,
			NdCallbackListener param) {
		this.userName = userName;
		this.context = context;
		this.listener = param;
		// A dispatcher is only created on a thread with a Looper. Otherwise -1 is reported and
		// returned, and no request is sent.
		if (Looper.myLooper() != null) {
			this.requestQueue = new RequestDispatcher();
		}

		// Without a Looper, a dispatcher left from an earlier call on this instance is still used.
		if (this.requestQueue == null) {
			sendResult(this.response, -1, null);
			return -1;
		} else {
			this.requestQueue.addListener(new RequestTaskIntListener(this));
			this.requestQueue.addListener(new RequestTaskPairListener(this));
			this.requestQueue.addListener(new RequestTaskChangeListener(this));
		}
		Logger2.info(this.tag, "begin request data!", context);

		ResponseData localResponseData = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(this.version, ServiceUrls.BASE_URL);
		RequestPacket localRequestPacket = new RequestPacket(
				(byte) 0, this.version, this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		HashMap params = new HashMap();
		params.put("UserName", this.userName);
		this.requestId = NetworkManager.send(url,
				localRequestPacket.build(params), localResponseData,
				this.requestQueue, this.context);
		// Filing the data under the request id lets handleResponse find it later.
		this.pending.put(Integer.valueOf(this.requestId), localResponseData);
		return this.requestId;
	}
}
