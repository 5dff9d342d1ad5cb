/*
 * Fetches a user's photo from the platform server with command 13 and passes it to the caller's
 * listener as an NdIcon. requestPhoto must run first, on a thread with a Looper. It sends the user
 * id, the photo type and a null checksum, and keeps the ResponseData buffer in pendingRequests
 * under the returned id. handleResponse later reads that buffer, unregisters the request and
 * reports one result. handleFailure reports -2, and -3 stands for an empty or unparsable reply.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;

public class GetPhotoRequest extends CallbackSender {
	private final short commandId = 13; // 获取用户头像
	String uin;
	String photoType;
	private String checkSum;
	
	HashMap pendingRequests = new HashMap();
	int requestId;
	
	ResponseParser response;
	
	RequestDispatcher transport;

	/**
	 * Any parsed reply yields an NdIcon with the uin as its id and default set to false; only code
	 * 0 can add a bitmap and a checksum.
	 */
	static void handleResponse(GetPhotoRequest request, int index) {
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
						// Code 2 marks the CommState session invalid and drops the active token;
						// an icon without an image is still sent.
						CommState.sessionValid = false;
						CommState.activeToken = null;
						break;
					default:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						break;
				}
				NdIcon icon = new NdIcon();
				icon.setDefault(false);
				Bitmap bitmap;
				if (code == 0) {
					String photoData = request.response.getString("PhotoData");
					String checkSumValue = request.response.getString("CheckSum");
					// The bitmap is decoded only when the checksum is present and is not the all-f
					// value and PhotoData is not blank. Otherwise the icon carries a null image
					// but still keeps the returned checksum.
					bitmap = checkSumValue != null && !checkSumValue.equals("ffffffffffffffffffffffffffffffff") && photoData != null
							&& !photoData.trim().equals("".trim()) ? BitmapUtil.fromBytes(StringCodec.decode(photoData)) : null;
					icon.setCheckSum(checkSumValue);
				} else {
					bitmap = null;
				}
				// The icon type reuses the requested photoType: "2" gives type 2 and null gives 1,
				// while non-numeric text makes parseInt throw NumberFormatException.
				if (request.photoType != null) {
					icon.setType(Integer.parseInt(request.photoType));
				} else {
					icon.setType(1);
				}
				icon.setId(request.uin);
				icon.setImage(bitmap);
				request.sendResult(request.response, code, icon);
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}

	static void handleFailure(GetPhotoRequest request, ResponseParser failedResponse) {
		request.sendResult(failedResponse, -2, null);
	}
	
	public final int requestPhoto(String uin, String photoType, Context context, NdCallbackListener listener) {
		this.uin = uin;
		this.photoType = photoType;
		// checkSum is reset to null before each request, so CheckSum is always put as null.
		checkSum = null;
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
			transport.addListener(new ThrottleScrollStateListener(this));
			transport.addListener(new ThrottleScrollListener(this));
			transport.addListener(new SwitchProgressListener1(this));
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
		
		// Uin and PhotoType are sent exactly as passed, and the same values later label the
		// returned icon.
		parameters.put("Uin", this.uin);
		parameters.put("PhotoType", this.photoType);
		parameters.put("CheckSum", this.checkSum);
		
		packet = pc.build(parameters);

		// The buffer filled by NetworkManager is stored under the returned id for handleResponse.
		requestId = NetworkManager.send(url, packet, data, transport, context);
				
		pendingRequests.put(requestId, data);
		
		return requestId;
	}

}
