package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Uploads the phone contacts as "name,number;..." so the server can suggest friends. On success
 * LastUploadContactTime from the reply is kept in CommState.
 */
public class UploadContactsRequest extends CallbackSender {
	private final short commandId = 319;

	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;

	// Called by the completion listener with the id of the finished request.
	static void onComplete(UploadContactsRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.dispatcher);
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
				case 0: {
					Logger2.info(request.tag, "success request data!", request.context);
					String uploadTime = request.response.getString("LastUploadContactTime");
					if (uploadTime != null) {
						CommState.deviceToken = uploadTime;
					}
					request.sendResult(request.response, code, null);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					CommState.sessionValid = false;
					CommState.activeToken = null;
					request.sendResult(request.response, code, null);
					break;
				default:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					request.sendResult(request.response, code, null);
					break;
				}
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}

	// Transport errors and timeouts are reported as -2.
	static void onFailure(UploadContactsRequest request, ResponseParser parser) {
		request.sendResult(parser, -2, null);
	}

	public final int upload(String contactList, Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		// A dispatcher is created only on a thread with a Looper; without one the listener gets -1
		// at once and no request is sent.
		if (Looper.myLooper() != null) {
			dispatcher = new RequestDispatcher();
		}
		if (dispatcher == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			dispatcher.addListener(new NyCompleteListener(this));
			dispatcher.addListener(new NyErrorListener(this));
			dispatcher.addListener(new NyTimeoutListener(this));
		}
		Logger2.info(tag, "begin request data!", context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		RequestPacket packet = new RequestPacket((byte) 1, commandId, this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("ContactList", contactList);
		requestId = NetworkManager.send(url, packet.build(params), data, dispatcher, this.context);
		// Kept under the returned id so the completion handler can read the filled buffer.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
	}
}
