/*
 * Submits the user's emotion text to the platform server with command 9 and reports only a result
 * code, never a payload. requestEmotion must run first, on a thread with a Looper. It sends the
 * request and keeps the ResponseData buffer in pendingRequests under the returned id.
 * handleResponse later reads that buffer, unregisters the request and calls sendResult once with
 * the server code, or with -3 for an empty or unparsable reply. handleFailure reports -2.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class GetEmotionRequest extends CallbackSender {
	private final short commandId = 9; // 提交用户心情
	private String emotion;
	
	HashMap pendingRequests = new HashMap();
	int requestId;
	
	ResponseParser response;
	
	RequestDispatcher transport;

	/**
	 * The buffer is fetched before cleanup removes it from the map. Cleanup errors are only
	 * printed, so a result is still delivered.
	 */
	static void handleResponse(GetEmotionRequest request, int index) {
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
						break;
					// Code 2 clears CommState's session flag and active token before the code is
					// passed on.
					case 2:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						CommState.sessionValid = false;
						CommState.activeToken = null;
						break;
					default:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						break;
				}
				// Every parsed reply reaches the listener with a null payload; the code alone
				// tells success from failure.
				request.sendResult(request.response, code, null);
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}

	static void handleFailure(GetEmotionRequest request, ResponseParser failedResponse) {
		request.sendResult(failedResponse, -2, null);
	}
	
	/**
	 * Returns the id from NetworkManager.send, or -1 after reporting -1 to the listener when no
	 * dispatcher is available.
	 */
	public final int requestEmotion(String emotion, Context context, NdCallbackListener listener) {
		this.emotion = emotion;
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
			transport.addListener(new SwitchFailureListener2(this));
			transport.addListener(new SwitchSuccessListener3(this));
			transport.addListener(new SwitchProgressListener4(this));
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
		
		parameters.put("Emotion", this.emotion);
		
		packet = pc.build(parameters);

		// The buffer is stored under the returned id so handleResponse can find it when the reply
		// arrives.
		requestId = NetworkManager.send(url, packet, data, transport, context);
				
		pendingRequests.put(requestId, data);
		
		return requestId;
	}

}
