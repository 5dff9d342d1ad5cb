/*
 * Sends one note for a list of uins. setFriendNote joins the uins, creates a RequestDispatcher
 * with three listeners, sends UinList and Note, and keeps the reply buffer in pendingRequests
 * under the returned id. onResponse reports only a result code, with a null payload in every case,
 * after clearing the CommState session flag and token on code 2.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 设置好友备注名
 */
public class SetFriendNoteRequest extends CallbackSender {

	
	private String uinList;
	private String note;
	
	/**
	 * Maps each id returned by NetworkManager.send to the ResponseData buffer that onResponse
	 * reads and removes.
	 */
	HashMap pendingRequests = new HashMap();
	private final short requestCode = 311;
	RequestDispatcher session;

	static void onResponse(SetFriendNoteRequest request, int requestId) {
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
				// Every valid code falls through to the single sendResult below, so a success
				// carries nothing beyond the code.
				case 0:
					Logger2.info(request.tag, "success request data!", request.context);
					break;
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					// Code 2 marks the shared session invalid and drops the active token before
					// the listener hears of it.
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

	static void onFailure(SetFriendNoteRequest request, ResponseParser response) {
		request.sendResult(response, -2, null);
	}

	public final int setFriendNote(List uinList, String note, Context ctx, NdCallbackListener listener) {
		
		// Joins the uins with commas, so ["11","22"] becomes "11,22". A null or empty list sends an
		// empty UinList.
		this.uinList = null;
		if(null != uinList && !uinList.isEmpty()){
			StringBuffer sbuffer = new StringBuffer();
			for (Iterator it = uinList.iterator(); it.hasNext();) {
				String part = (String) it.next();
				sbuffer.append(part + ",");
			}
			if (sbuffer.length() > 0) {
				this.uinList = sbuffer.substring(0, sbuffer.length() - 1);
			}
		}
		if(null == this.uinList){
			this.uinList = "";
		}
		this.note = note;
		this.context = ctx;
		this.listener = listener;
	
		// Resetting session first means a call from a thread without a Looper always reports -1,
		// even if an earlier call on this instance created a dispatcher.
		this.session = null;
		if (Looper.myLooper() != null) {
			this.session = new RequestDispatcher();
		}
		if (this.session == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			this.session.addListener(new SwitchFailureListener28(this));
			this.session.addListener(new SwitchSuccessListener29(this));
			this.session.addListener(new SwitchProgressListener30(this));
		}
		Logger2.info(this.tag, "begin request data!", ctx);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String fullURL = UrlBuilder.build(this.requestCode, ServiceUrls.fallbackUrl);
		// The packet's first argument is 1 here, whereas the friend list, stranger list, user
		// info, permission and portrait requests pass 0.
		RequestPacket packet = new RequestPacket((byte) 1, this.requestCode, this.context);

		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("UinList", this.uinList);
		// The note is sent as given, with no null check, while UinList falls back to an empty
		// string.
		params.put("Note", this.note);
		this.requestId = NetworkManager.send(fullURL, packet.build(params), data, this.session, this.context);

		this.pendingRequests.put(this.requestId, data);
		return this.requestId;
	}

	int requestId;
	ResponseParser response;
}
