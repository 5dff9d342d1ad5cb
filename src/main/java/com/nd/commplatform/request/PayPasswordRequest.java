/*
 * Sends command 101 with a PayPassword parameter to the secondary server and reports the reply's
 * result code to the caller's listener. requestPayPassword stores the context and listener, sets
 * up a RequestDispatcher with three listeners, builds the packet, and keeps its ResponseData in
 * pendingRequests under the returned id. onResponse finds that entry, unregisters the request,
 * parses the reply bytes, and calls sendResult. On success it also copies NeedCheckPayPassword
 * into CommState.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PayPasswordRequest extends CallbackSender {
	HashMap pendingRequests;
	int requestId;
	ResponseParser response;
	RequestDispatcher requestQueue;

	/**
	 * Holds the password given to the latest requestPayPassword call; it is sent as the
	 * PayPassword request parameter.
	 */
	private String payPassword;

	public PayPasswordRequest() {
		pendingRequests = new HashMap();
	}

	// Handles the server reply of a finished request and reports the result code.
	static void onResponse(PayPasswordRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.requestQueue);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Missing or empty reply bytes, and replies that fail validation, both reach the listener
		// as code -3.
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
					// Only a 0 result updates CommState.needCheckPayPassword; any other code
					// leaves it as it was.
					CommState.needCheckPayPassword = request.response.getString("NeedCheckPayPassword");
					break;
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					// Code 2 clears the shared session: sessionValid becomes false and activeToken
					// becomes null.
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

	public final int requestPayPassword(String nextPaypass, Context context,
			NdCallbackListener listener) {
		payPassword = nextPaypass;
		this.context = context;
		this.listener = listener;
		// A dispatcher is made only when the calling thread has a Looper. Without one, the
		// listener is sent -1 here.
		if (Looper.myLooper() != null) {
			requestQueue = new RequestDispatcher();
		}
		if (requestQueue == null) {
			sendResult(response, -1, null);
		} else {
			requestQueue.addListener(new PayPasswordRequestIntListener(this));
			requestQueue.addListener(new PayPasswordRequestPairListener(this));
			requestQueue.addListener(new PayPasswordRequestChangeListener(this));
		}

		Logger2.info(tag, "begin request data!", context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(101, ServiceUrls.secondaryServer);
		RequestPacket requestPacket = new RequestPacket((byte) 2, (short) 101,
				this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("PayPassword", payPassword);
		byte[] request = requestPacket.build(params);
		requestId = NetworkManager.send(url, request, data,
				requestQueue, this.context);
		// The ResponseData is kept under the returned id so that onResponse can look it up.
		pendingRequests.put(requestId, data);
		return requestId;
	}
}
