/*
 * Fetches a friend list and hands it to a callback listener. getFriendList creates a
 * RequestDispatcher, registers three listener objects on it, sends a request packet with no
 * parameters, and records the returned id with its ResponseData in pendingRequests. onResponse
 * later looks up that buffer, unregisters the request, parses the reply with ResponseParser and
 * reports a code and payload through sendResult. onFailure reports -2. A response must follow a
 * getFriendList call, since it reads the session, context, listener and id that call stores.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.BaseFriendInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendListRequest extends CallbackSender {

	/**
	 * Maps each id returned by NetworkManager.send to the ResponseData buffer that receives the
	 * reply; onResponse removes the entry once it has the buffer.
	 */
	HashMap pendingRequests = new HashMap();
	private final short requestCode = 315;
	RequestDispatcher session;

	/**
	 * On success the listener gets a List of BaseFriendInfo, which is empty when FriendList is
	 * absent or empty. Code 2 schedules SwitchResetTask24 on the main thread.
	 */
	static void onResponse(GetFriendListRequest request, int requestId) {
		ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.session);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing or zero-length body is reported as -3, the same code given for a reply that
		// ResponseParser rejects.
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
					List list = new ArrayList();
					JSONArray array = request.response.getJSONArray("FriendList");
					if (array != null && array.length() > 0) {
						int length = array.length();
						for (int index = 0; index < length; index++) {
							// Each entry is parsed in its own try, so an entry that is not an
							// object or lacks Uin, Comment or UpdateTime throws JSONException and
							// is skipped. With three entries and the second missing Comment, the
							// list holds two.
							try {
								JSONObject jsonObject = array.getJSONObject(index);
								BaseFriendInfo info = new BaseFriendInfo();
								info.setUin(jsonObject.getString("Uin"));
								info.setComment(jsonObject.getString("Comment"));
								info.setUpdateTime(jsonObject.getString("UpdateTime"));
								list.add(info);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					request.sendResult(request.response, code, list);
					break;
				}
				case 2: {
					Log.d("GetFriendSimpleInfoAct", "true");
					Logger2.error(request.tag, "this error code is " + code, request.context);
					new Handler(request.context.getMainLooper()).postAtFrontOfQueue(new SwitchResetTask24(request));
					request.sendResult(request.response, code, null);
					break;
				}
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

	static void onFailure(GetFriendListRequest request, ResponseParser response) {
		request.sendResult(response, -2, null);
	}

	public final int getFriendList(Context ctx, NdCallbackListener listener) {
		this.context = ctx;
		this.listener = listener;

		// Only a thread with a Looper gets a new dispatcher; otherwise, if no earlier call left
		// one in session, the listener receives -1 and nothing is sent.
		if (Looper.myLooper() != null) {
			this.session = new RequestDispatcher();
		}
		if (this.session == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			this.session.addListener(new SwitchFailureListener21(this));
			this.session.addListener(new SwitchSuccessListener22(this));
			this.session.addListener(new SwitchProgressListener23(this));
		}
		Logger2.info(this.tag, "begin request data!", ctx);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String fullURL = UrlBuilder.build(this.requestCode, ServiceUrls.fallbackUrl);
		RequestPacket packet = new RequestPacket((byte) 0, this.requestCode, this.context);

		// The id is kept in the field as well as in the map, because onResponse unregisters and
		// removes by this field rather than by its argument.
		this.requestId = NetworkManager.send(fullURL, packet.build(), data, this.session, this.context);
		this.pendingRequests.put(this.requestId, data);
		return this.requestId;
	}

	int requestId;
	ResponseParser response;
}
