/*
 * Sends request 103 through NetworkManager and turns the reply into a callback result. sendRequest
 * must run on a thread with a Looper: it builds a RequestDispatcher there, registers response,
 * progress and error listeners that refer back to this request, posts the packet, and files the
 * empty ResponseData under the returned id. handleResponse later takes that buffer, unregisters
 * the request and parses it. On success it updates CommState's pay-password, offline and balance
 * fields before sending the balance on as a Double.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class DataRequest2 extends CallbackSender {

	RequestDispatcher handler;

	int requestId;

	HashMap pendingRequests;
	ResponseParser response;

	public DataRequest2() {
		pendingRequests = new HashMap();
	}

	// Parses the response stored for the given request and passes the result on to the listener
	static void handleResponse(final DataRequest2 request, final int id) {
		// Looks up the buffer that sendRequest filed under this id; the int is boxed to an Integer
		// for the map lookup.
		final ResponseData responseData = (ResponseData) request.pendingRequests.get(id);
		// Unregistering happens before parsing, and any exception here is only printed, so a
		// result is still delivered.
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.handler);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null or zero-length body is reported as -3, the same code used for unparsable data.
		if (responseData.getData() != null && responseData.getData().length != 0) {
			request.response = new ResponseParser(responseData.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, null);
			} else {
				final int resultCode = request.response.getResultCode();
				switch (resultCode) {
				case 0: {
					Logger2.info(request.tag, "success request data!", request.context);
					CommState.needCheckPayPassword = request.response.getString("NeedCheckPayPassword");
					final String hasPassword = request.response.getString("HasPassword");
					// A missing HasPassword field counts as true; otherwise only the trimmed value
					// 1 gives true, so " 1 " is true and "0" is false.
					CommState.offlineEnabled = hasPassword == null ? true : hasPassword.trim().equals("1");
					final String balance = request.response.getString("Balance");
					CommState.balance = balance;
					// Balance text is parsed as a double, so "12.50" becomes 12.5; an empty or
					// absent balance sends null.
					if (balance != null && balance.length() > 0) {
						request.sendResult(request.response, resultCode, Double.valueOf(Double.parseDouble(balance)));
					} else {
						request.sendResult(request.response, resultCode, null);
					}
					break;
				}
				// Code 2 also ends the session: the session flag goes false and the active token
				// is dropped.
				case 2:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					CommState.sessionValid = false;
					CommState.activeToken = null;
					request.sendResult(request.response, resultCode, null);
					break;
				default:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					request.sendResult(request.response, resultCode, null);
					break;
				}
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}

	public final int sendRequest(final Context context, final NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		// With no Looper on the calling thread no dispatcher is made, so -1 goes to the listener
		// and is also returned.
		if (Looper.myLooper() != null) {
			handler = new RequestDispatcher();
		}

		if (handler == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			handler.addListener(new DataRequestResponseListener(this));
			handler.addListener(new DataRequestProgressListener(this));
			handler.addListener(new DataRequestErrorListener(this));
		}
		Logger2.info(tag, "begin request data!", context);
		final ResponseData responseData = new ResponseData();
		NetworkManager.getInstance();
		final String requestUrl = UrlBuilder.getInstance().build(103, ServiceUrls.apiBase);
		byte[] requestData;
		final RequestPacket requestPacket = new RequestPacket((byte) 0, (short) 103, this.context);
		requestData = requestPacket.build();
		requestId = NetworkManager.send(requestUrl,
				requestData,
				responseData,
				handler,
				this.context);
		pendingRequests.put(requestId, responseData);
		return requestId;
	}
}
