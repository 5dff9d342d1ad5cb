/*
 * Fetches the promotion text for an app id and reports it through the caller's callback listener.
 * requestPromotion builds a code-602 request carrying AppId and registers three promotion
 * listeners on a dispatcher. It then sends the request and stores the response buffer in
 * pendingRequests under the returned request id. onRequestComplete cancels the session, parses the
 * data and passes a status to sendResult: 0 with the promotion text, -3 for empty or invalid data,
 * or the server's own code. onRequestError sends -2 and no dispatcher gives -1.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PromotionRequest extends CallbackSender  {
	public PromotionRequest() {
		pendingRequests = new HashMap();
	}
	private final short requestCode = 602;
	HashMap pendingRequests;
	RequestDispatcher taskQueue;
	ResponseParser response;
	/**
	 * Id of the latest request, shared by all calls on this instance, so each later request
	 * replaces it.
	 */
	int requestId;

	private int appId;

	/**
	 * Reads the buffer stored under key, then cancels session requestId and drops its map entry;
	 * any cancellation failure is only printed.
	 */
	void onRequestComplete(int key) {
		ResponseData responseData = (ResponseData) pendingRequests.get(key);
		try {
			NetworkManager.getInstance();
			NetworkManager.cancel(requestId, taskQueue);
			pendingRequests.remove(Integer.valueOf(requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null or empty data reports -3 with whatever parser the response field holds, which is
		// null before any parse.
		if (responseData.getData() != null && responseData.getData().length != 0) {
			response = new ResponseParser(responseData.getData());
			if (!response.isValid()) {
				Logger2.error(tag, "Invalid data!", context);
				sendResult(response, -3, null);
			} else {
				int code = response.getResultCode();
				switch (code) {
				case 0: {
					Logger2.info(tag, "success request data!", context);
					String promotion = response.getString("Promotion");
					// A missing Promotion value is sent as an empty string, never as null.
					String text = promotion == null ? "" : promotion;
					sendResult(response, code, text);
					break;
				}
				case 2:
					Logger2.error(tag, "this error code is " + code, context);
					// Code 2 invalidates the cached session.
					CommState.sessionValid = false;
					CommState.activeToken = null;
					sendResult(response, code, null);
					break;
				default:
					Logger2.error(tag, "this error code is " + code, context);
					sendResult(response, code, null);
					break;
				}
			}
		} else {
			sendResult(response, -3, null);
		}
	}

	void onRequestError(ResponseParser parser) {
		sendResult(parser, -2, null);
	}

	public final int requestPromotion(int appId, Context context,
			NdCallbackListener connectListener) {
		this.context = context;
		this.listener = connectListener;
		this.appId = appId;
		// A dispatcher is only created on a thread with a Looper; with no Looper and no dispatcher
		// left from an earlier call, -1 is reported and returned and nothing is sent.
		if (Looper.myLooper() != null)
			this.taskQueue = new RequestDispatcher();
		if (taskQueue == null) {
			this.sendResult(this.response, -1, null);
			return -1;
		} else {
			this.taskQueue.addListener(new PromotionRequestIdListener(this));
			this.taskQueue.addListener(new PromotionErrorListener(this));
			this.taskQueue.addListener(new PromotionCompleteListener(this));
		}

		Logger2.info(tag, "begin request data!", this.context);
		ResponseData responseData = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(requestCode,
				ServiceUrls.defaultUrl);

		RequestPacket packet = new RequestPacket((byte) 0, this.requestCode,
				this.context);
		Logger2.info("TAG", "Set request parameters!", context);
		HashMap requestParam = new HashMap();
		// The app id is sent as its decimal string, so 105 becomes "105".
		requestParam.put("AppId", String.valueOf(this.appId));
		requestId = NetworkManager.send(url, packet
				.build(requestParam), responseData, taskQueue, this.context);
		// The int id is boxed to Integer, so a later lookup with the same int value finds this
		// buffer.
		pendingRequests.put(this.requestId, responseData);
		return requestId;
	}
}
