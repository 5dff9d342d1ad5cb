/*
 * Sends a feedback message with device and app details and reports the outcome to a listener with
 * no payload. submitFeedback stores the text and phone number, makes a RequestDispatcher with
 * three listeners, builds parameters through buildParams and sends request code 462 to the
 * platform host. It keeps the empty ResponseData in pendingRequests under the returned id.
 * handleResponse takes that data by id, logs by result code and calls sendResult once with the
 * server code, or with -3 for an empty or invalid body.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class FeedbackRequest extends CallbackSender {
	private final short requestCode = 462;
	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher handler;
	ResponseParser response;
	private int type;
	private String content;
	private String phoneNumber;

	// 处理服务器返回的数据并回调结果
	static void handleResponse(FeedbackRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.handler);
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
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					CommState.sessionValid = false;
					CommState.activeToken = null;
					break;
				default:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					break;
				}
				// Every valid body, success or not, ends here with the server code and a null
				// payload; only code 2 also clears the CommState session flag and token.
				request.sendResult(request.response, code, null);
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}

	static void handleError(FeedbackRequest request, ResponseParser parser) {
		request.sendResult(parser, -2, null);
	}

	/**
	 * Reads context, so it must run after submitFeedback stores it; it is evaluated inside send's
	 * argument list, after that assignment.
	 */
	private HashMap buildParams() {
		Logger2.info("TAG", "Set request parameters!", context);
		RequestParams params = new RequestParams();
		params.put("Type", String.valueOf(this.type));
		params.put("Content", this.content);
		params.put("Platform", "8");
		params.put("PhoneType", DeviceInfo.getPhoneType());
		params.put("PlatformVersion",
				"3.2.6.4");
		params.put("OsVersion", DeviceInfo.getOsVersion());
		params.put("AppIdentifier", context.getPackageName());
		// versionCode stays 0 when the package manager cannot find this app's own package name.
		int versionCode = 0;
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		params.put("AppVersion", String
				.valueOf(versionCode));
		params.put("PhoneNum", this.phoneNumber);
		return params;
	}

	public final int submitFeedback(
			String content,
			String phoneNumber,
			Context context,
			NdCallbackListener listener) {
		// From this entry point, type is always sent as 0.
		this.type = 0;
		this.content = content;
		this.phoneNumber = phoneNumber;
		this.context = context;
		this.listener = listener;

		if (Looper.myLooper() != null) {
			handler = new RequestDispatcher();
		}

		if (handler == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			handler.addListener(new OqCompleteListener(this));
			handler.addListener(new OqErrorListener(this));
			handler.addListener(new OqTimeoutListener(this));
		}

		Logger2.info(tag, "begin request data!",
				context);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.getUrl(requestCode, ServerHost.platform);

		// This is the only packet in these files built with header byte 1; the others use 0.
		RequestPacket packet = new RequestPacket((byte) 1, requestCode, this.context);

		requestId = NetworkManager.send(url, packet.build(buildParams()), data, handler,
				this.context);
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
	}
}
