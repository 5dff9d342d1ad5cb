/*
 * Sends one icon request over the network and turns the reply into an NdIcon for a listener.
 * requestIcon stores the parameters and creates a RequestDispatcher with three listeners. It then
 * sends a packet carrying Id, IconType, PhotoType and CheckSum, and files the ResponseData in
 * pending under the returned request id. handleResponse later looks that entry up, unregisters the
 * request, parses the reply and calls sendResult with a result code and either an icon or null.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

import java.util.HashMap;

public class IconRequest extends CallbackSender {
	
	/**
	 * Service id 52 is used both to build the URL and to label the request packet.
	 */
	private final short serviceId = 52;
	
	int requestId;
	
	String iconId;
	
	int photoType;
	
	HashMap pending = new HashMap();
	
	
	private int iconType;
	
	private String checkSum;
	
	ResponseParser response;
	
	RequestDispatcher connector;
	
	
	public IconRequest() {
	}
	
	
	// Parses the response stored for the given request and reports the icon to the listener.
	static void handleResponse(IconRequest request, int id) {
		// Precondition: pending must hold an entry for id, or responseData is null and the body
		// check below throws.
		ResponseData responseData = (ResponseData) request.pending.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.connector);
			request.pending.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (responseData.getData() != null && responseData.getData().length != 0) {
			request.response = new ResponseParser(responseData.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, null);
			} else {
				int code = request.response.getResultCode();
				switch (code) {
					case 0:
						Logger2.info(request.tag, "success request data!", request.context);
						break;
					// Code 2 also clears shared session state: it marks the session invalid and
					// drops the active token, and the icon is still reported afterwards.
					case 2:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						CommState.sessionValid = false;
						CommState.activeToken = null;
						break;
					default:
						Logger2.error(request.tag, "this error code is " + code, request.context);
						break;
				}
				
				// An icon object is sent for every parsed reply, even one with a non-zero code.
				// Only code 0 can give it a checksum and an image.
				NdIcon icon = new NdIcon();
				icon.setType(request.photoType);
				icon.setDefault(false);
				icon.setId(request.iconId);
				
				if (code == 0) {
					String iconData = request.response.getString("IconData");
					String sum = request.response.getString("CheckSum");
					// an all-f checksum carries no icon data
					if (sum != null && !sum.equals("ffffffffffffffffffffffffffffffff")) {
						icon.setCheckSum(sum);
						// Image bytes are decoded only when a checksum was accepted and the
						// IconData text is not blank, so a checksum can arrive without an image.
						if (iconData != null && !iconData.trim().equals("".trim())) {
							icon.setImage(BitmapUtil.fromBytes(StringCodec.decode(iconData)));
						}
					}
				}
				
				request.sendResult(request.response, code, icon);
			}
		} else {
			request.sendResult(request.response, -3, null);
		}
	}
	
	
	public final int requestIcon(int type, String id, int photo, Context context, NdCallbackListener callback) {
		iconId = id;
		iconType = type;
		// checkSum is reset on every call, so the packet's CheckSum parameter from this method is
		// always null.
		checkSum = null;
		photoType = photo;
		this.context = context;
		listener = callback;
		
		// A RequestDispatcher is created only on a thread with a Looper. Without one, the listener
		// gets -1 and no request is sent.
		if (Looper.myLooper() != null) {
			connector = new RequestDispatcher();
		}
		
		if (connector == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			connector.addListener(new IconRequestIntListener(this));
			connector.addListener(new IconRequestPairListener(this));
			connector.addListener(new IconRequestChangeListener(this));
		}
		
		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(serviceId, ServiceUrls.iconBase);
		RequestPacket packet = new RequestPacket((byte)0, serviceId, this.context);
		
		Logger2.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams(); 	 
        params.put("Id", iconId); 
        params.put("IconType", String.valueOf(iconType));
        params.put("PhotoType", String.valueOf(photoType)); 
        params.put("CheckSum", checkSum);
		
		byte[] request = packet.build(params);
		requestId = NetworkManager.send(url, request, responseData, connector, this.context);
		pending.put(requestId, responseData);
		return requestId;
	}
}
