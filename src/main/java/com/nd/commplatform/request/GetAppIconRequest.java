/*
 * Fetches an application's icon from the platform server and hands it to the caller's listener as
 * an NdIcon. requestIcon must be called first, on a thread with a Looper. It sends command 14 with
 * the app id and keeps the ResponseData buffer in pendingRequests under the returned id.
 * handleResponse later reads that buffer, unregisters the request and reports one result.
 * handleFailure reports -2, and -3 means an empty or unparsable reply.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;

public class GetAppIconRequest extends CallbackSender {
	private final short commandId = 14; // 获取应用的icon
	String appId;
	private String checkSum;
	
	HashMap pendingRequests = new HashMap();
	int requestId;
	
	ResponseParser response;
	
	RequestDispatcher transport;

	/**
	 * Any parsed reply, even a failed one, gives the listener an NdIcon of type 1 carrying appId;
	 * only code 0 can add an image and a checksum. Cleanup errors are only printed, so a result is
	 * still delivered.
	 */
	static void handleResponse(GetAppIconRequest request, int index) {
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
					case 2:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						// Code 2 marks the shared session invalid and drops the active token
						// before the icon is built.
						CommState.sessionValid = false;
						CommState.activeToken = null;
						break;
					default:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						break;
				}
				NdIcon icon = new NdIcon();
				icon.setImage((Bitmap) null);
				if (code == 0) {
					String iconData = request.response.getString("IconData");
					String checkSumValue = request.response.getString("CheckSum");
					// No image is decoded when the checksum is missing or is the all-f value, or
					// when the icon text is blank. The icon then keeps its null image but still
					// records the checksum.
					if (checkSumValue != null && !checkSumValue.equals("ffffffffffffffffffffffffffffffff") && iconData != null
							&& !iconData.trim().equals("".trim())) {
						// IconData arrives as text: StringCodec turns it into bytes and BitmapUtil
						// turns the bytes into a Bitmap.
						icon.setImage(BitmapUtil.fromBytes(StringCodec.decode(iconData)));
					}
					icon.setCheckSum(checkSumValue);
				}
				icon.setType(1);
				icon.setId(request.appId);
				request.sendResult(request.response, code, icon);
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}

	static void handleFailure(GetAppIconRequest request, ResponseParser failedResponse) {
		request.sendResult(failedResponse, -2, null);
	}
	
	public final int requestIcon(String appId, Context context, NdCallbackListener listener) {
		this.appId = appId;
		// checkSum is reset to null on each call, so the CheckSum parameter is given null on every
		// request.
		checkSum = null;
		this.context = context;
		this.listener = listener;

		// the dispatcher needs a looper thread
		if (Looper.myLooper() != null) {
			this.transport = new RequestDispatcher();
		}
			
		if (transport == null) {
			// Reports -1 to the listener before returning -1, so the caller sees the failure both
			// ways.
			sendResult(response, -1, null);
			return -1;
		} else {
			transport.addListener(new ScrollStateListener(this));
			transport.addListener(new ScrollListener(this));
			transport.addListener(new ItemSelectedListener(this));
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
		
		parameters.put("CheckSum", this.checkSum);
		parameters.put("AppId", this.appId);
		
		packet = pc.build(parameters);

		// The ResponseData is filled later and is stored under the returned id for handleResponse.
		requestId = NetworkManager.send(url, packet, data, transport, context);
				
		pendingRequests.put(requestId, data);
		
		return requestId;
	}

}
