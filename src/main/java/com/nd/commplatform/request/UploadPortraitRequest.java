/*
 * Uploads a portrait image and saves it locally once the server accepts it. uploadPortrait keeps
 * the raw bytes in photoData, encodes them into the PhotoData parameter, sends the packet through
 * a new RequestDispatcher with three listeners, and stores the reply buffer in pendingRequests. On
 * code 0, onResponse decodes the same bytes into a Bitmap and stores it through PortraitManager.
 * Code 2 clears the CommState session flag and token; other codes and failures report a null
 * payload.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * 上传用户头像
 */
public class UploadPortraitRequest extends CallbackSender {

	
	/**
	 * Kept from uploadPortrait until the reply arrives, because onResponse decodes these bytes
	 * again for the local save.
	 */
	byte[] photoData;
	
	HashMap pendingRequests = new HashMap();
	private final short requestCode = 12;
	RequestDispatcher session;

	/**
	 * On success the server returns the new portrait checksum. It is saved in SessionState and
	 * used, with the current uin, as the cache key. The listener receives what PortraitManager.save
	 * returns.
	 */
	static void onResponse(UploadPortraitRequest request, int requestId) {
		ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.session);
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
					// The chained assignment stores the returned checksum both in
					// CommState.avatarUrl and in the local that is used as the save key.
					String checkSum = CommState.avatarUrl = request.response.getString("CheckSum");
					ResponseParser response = request.response;
					// A null photoData, or bytes that BitmapFactory cannot decode, give a null
					// bitmap, which is still passed to save.
					Bitmap bitmap = request.photoData == null ? null
							: BitmapFactory.decodeByteArray(request.photoData, 0, request.photoData.length);
					PortraitManager imageCache = PortraitManager.getInstance();
					// The category must be set on the shared instance before save is called.
					imageCache.setCategory("portrait");
					request.sendResult(response, code, imageCache.save(CommState.sessionToken, checkSum, bitmap));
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

	static void onFailure(UploadPortraitRequest request, ResponseParser response) {
		request.sendResult(response, -2, null);
	}

	public final int uploadPortrait(byte[] photoData, Context ctx, NdCallbackListener listener) {
		this.photoData = photoData;
		this.context = ctx;
		this.listener = listener;
	
		// Without a Looper on this thread no dispatcher is made; if session is still null, -1 goes
		// to the listener and nothing is sent.
		if (Looper.myLooper() != null) {
			this.session = new RequestDispatcher();
		}
		if (this.session == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			this.session.addListener(new SwitchFailureListener14(this));
			this.session.addListener(new SwitchSuccessListener15(this));
			this.session.addListener(new SwitchProgressListener16(this));
		}
		Logger2.info(this.tag, "begin request data!", ctx);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String fullURL = UrlBuilder.build(this.requestCode, ServiceUrls.defaultUrl);
		RequestPacket packet = new RequestPacket((byte) 0, this.requestCode, this.context);

		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		// Null or empty photo data is sent with no PhotoData parameter at all; otherwise the bytes
		// go through StringCodec.encode and are wrapped in a String.
		if (this.photoData != null && this.photoData.length > 0) {
			params.put("PhotoData", new String(StringCodec.encode(this.photoData)));
		}
		this.requestId = NetworkManager.send(fullURL, packet.build(params), data, this.session, this.context);

		this.pendingRequests.put(this.requestId, data);
		return this.requestId;
	}

	int requestId;
	ResponseParser response;
}
