/*
 * Sends the caller's permission settings and reports the permissions the server returns as an
 * NdPermission. setPermission stores the three settings, registers three listeners on a new
 * RequestDispatcher, sends only the non-null settings, and keeps the reply buffer in
 * pendingRequests under the returned id. On code 0, onResponse builds the NdPermission from
 * CanAdd, CanPayPassword and CanPassword in the reply and also updates PasswordState. Code 2
 * clears the CommState session flag and token; other codes and failures report a null payload.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdPermission;

import java.util.HashMap;

/**
 * 设置权限
 */
public class SetPermissionRequest extends CallbackSender {
	
	private String canAdd;
	private String canPayPassword;
	private String canPassword;
	
	String uin;
	
	/**
	 * Holds the ResponseData buffer for each request id until onResponse looks it up and removes
	 * it.
	 */
	HashMap pendingRequests = new HashMap();
	private final short requestCode = 10;
	RequestDispatcher session;

	static void onResponse(SetPermissionRequest request, int requestId) {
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
					NdPermission permission = new NdPermission();
					String canAddValue = request.response.getString("CanAdd");
					// An add-friend permission is attached whenever CanAdd is present; values
					// other than 0, 1 and 2 leave its canAdd unset.
					if (canAddValue != null) {
						NdAddFriendPermission addFriendPermission = new NdAddFriendPermission();
						addFriendPermission.setUin(request.uin);
						if (canAddValue.equals("0")) {
							addFriendPermission.setCanAdd(0);
						} else if (canAddValue.equals("1")) {
							addFriendPermission.setCanAdd(1);
						} else if (canAddValue.equals("2")) {
							addFriendPermission.setCanAdd(2);
						}
						permission.setAddFriendPermission(addFriendPermission);
					}
					String canPayPasswordValue = request.response.getString("CanPayPassword");
					// CanPayPassword sets an NDCanPayPassword only for 0 or 1; any other value, or
					// none, leaves it unset.
					if (canPayPasswordValue != null) {
						if (canPayPasswordValue.equals("0")) {
							permission.setCanPayPassword(new NDCanPayPassword(0));
						} else if (canPayPasswordValue.equals("1")) {
							permission.setCanPayPassword(new NDCanPayPassword(1));
						}
					}
					String canPasswordValue = request.response.getString("CanPassword");
					if (canPasswordValue != null) {
						// CanPassword 0 or 1 is recorded both in the returned permission and in
						// PasswordState, which is prepared before each set; other values change
						// neither.
						if (canPasswordValue.equals("0")) {
							permission.setCanPassword(0);
							PasswordState.prepare();
							PasswordState.setCanPassword(false);
						} else if (canPasswordValue.equals("1")) {
							permission.setCanPassword(1);
							PasswordState.prepare();
							PasswordState.setCanPassword(true);
						}
					}
					// The listener gets the permission object even when the reply held none of the
					// three keys, in which case none of its setters were called.
					request.sendResult(request.response, code, permission);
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

	static void onFailure(SetPermissionRequest request, ResponseParser response) {
		request.sendResult(response, -2, null);
	}

	/**
	 * Pass null for any setting that should be left out of the request; for example
	 * setPermission("1", null, null, ...) sends only CanAdd.
	 */
	public final int setPermission(String canAdd, String canPayPassword, String canPassword, Context ctx, NdCallbackListener listener) {
		
		this.uin = null;
		this.canAdd = canAdd;
		this.canPayPassword = canPayPassword;
		this.canPassword = canPassword;
		this.context = ctx;
		this.listener = listener;
	
		// A thread without a Looper gets no dispatcher, and while session is null the listener
		// receives -1 and nothing is sent.
		if (Looper.myLooper() != null) {
			this.session = new RequestDispatcher();
		}
		if (this.session == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			this.session.addListener(new SwitchFailureListener11(this));
			this.session.addListener(new SwitchSuccessListener12(this));
			this.session.addListener(new SwitchProgressListener13(this));
		}
		Logger2.info(this.tag, "begin request data!", ctx);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String fullURL = UrlBuilder.build(this.requestCode, ServiceUrls.defaultUrl);
		RequestPacket packet = new RequestPacket((byte) 0, this.requestCode, this.context);

		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		if (this.uin != null) {
			params.put("Uin", this.uin);
		}
		if (this.canAdd != null) {
			params.put("CanAdd", this.canAdd);
		}
		if (this.canPayPassword != null) {
			params.put("CanPayPassword", this.canPayPassword);
		}
		if (this.canPassword != null) {
			params.put("CanPassword", this.canPassword);
		}
		this.requestId = NetworkManager.send(fullURL, packet.build(params), data, this.session, this.context);

		this.pendingRequests.put(this.requestId, data);
		return this.requestId;
	}

	int requestId;
	ResponseParser response;
}
