package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * 账号登录请求
 */
public class LoginRequest extends CallbackSender {
	private final short protocolId = 0x5b;
	private String userName;
	private String password;
	private boolean isOwner = false;
	/**
	 * Maps a request id to the ResponseData buffer that NetworkManager fills.
	 */
	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher requestHelper;
	ResponseParser response;

	public LoginRequest() {

	}

	// Handles the response data received for the given request id.
	static void processResponse(LoginRequest request, int id) {
		ResponseData responseData = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.cancel(request.requestId, request.requestHelper);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null or zero-length data reports -3 together with whatever response object was set
		// earlier.
		if (responseData.getData() != null && responseData.getData().length != 0) {
			request.response = new ResponseParser(responseData.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, null);
			} else {
				int code = request.response.getResultCode();
				switch (code) {
				case 0: {
					Logger2.info(request.tag, "success request data!", request.context);
					int result = request.parseLoginResult();
					if (result == 0) {
						// The login token is recorded only when parseLoginResult stored a
						// non-empty Uin.
						if (!TextUtils.isEmpty(CommState.sessionToken)) {
							ContactsBackupManager.getInstance().backup(request.context, CommState.sessionToken);
						}
						result = code;
					}
					request.sendResult(request.response, result, null);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					// Code 2 also drops the cached login session before reporting.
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

	/**
	 * Returns 0 when ResultCode is missing or "0". A non-numeric value gives 0xbb9 (3001). Only on
	 * 0 are the account fields copied into CommState and persisted.
	 */
	final int parseLoginResult() {
		int code = 0;
		String retCode = response.getString("ResultCode");
		if (retCode != null) {
			code = 0xbb9;
			try {
				code = Integer.parseInt(retCode);
			} catch (Exception e) {
			}
		}

		if (code == 0) {
			CommState.sessionToken = response.getString("Uin");
			CommState.userId = response.getString("UserName");
			CommState.nickname = response.getString("NickName");
			CommState.accountName = response.getString("PayUserName");
			CommState.deviceToken = response.getString("LastUploadContactTime");
			CommState.autoLoginSign = response.getString("AutoLoginSign");
			CommState.avatarUrl = response.getString("CheckSum");
			// The auto-login and remember flags are switched off, the new name and sign saved,
			// then the flags switched back on. All of it is committed below.
			AccountStorage.setAutoLogin(this.context, false);
			AccountStorage.setRemember(this.context, false);
			AccountStorage.saveUserId(this.context, CommState.userId);
			AccountStorage.saveAutoLoginSign(this.context, CommState.autoLoginSign);
			AccountStorage.setAutoLogin(this.context, true);
			AccountStorage.setRemember(this.context, true);
			String tmp = response.getString("MaxUserCount");
			if (tmp != null && !tmp.trim().equals("".trim())) {
				// A blank value leaves networkState unchanged. A non-numeric one throws
				// NumberFormatException out of this method.
				CommState.maxUserCount = Integer.valueOf(tmp);
			}

			CommState.sessionValid = true;
			retCode = response.getString("IsOwner");
			// Only the exact string "1" sets isOwner, and nothing here resets it to false.
			if ((retCode != null) && (retCode.equals("1"))) {
				this.isOwner = true;
			}
			AccountCache.save(this.context, CommState.userId, CommState.autoLoginSign);

			AccountStorage.commit(this.context);
			CommState.requestPending = false;
			SessionSaver.save(this.context);

			return code;

		}

		return code;
	}

	/**
	 * 发送请求
	 * 
	 * @param userName
	 *            用户名
	 * @param password
	 *            密码
	 */
	public final int sendLoginRequest(String userName, String password,
			Context context, NdCallbackListener listener) {
		// Returns the request id. The reply arrives through the listeners registered on
		// requestHelper.
		this.userName = userName;
		this.password = password;
		this.context = context;
		this.listener = listener;

		// A new dispatcher is created only on a thread with a Looper; otherwise requestHelper
		// keeps any earlier value.
		if (Looper.myLooper() != null) {
			requestHelper = new RequestDispatcher();

		}
		// Without a dispatcher the listener gets -1 at once, and no request is sent.
		if (requestHelper == null) {
			sendResult(response, -1, null);
			return -1;

		}

		else {
			requestHelper.addListener(new LoginRequestIntListener(this));
			requestHelper.addListener(new LoginRequestPairListener(this));
			requestHelper.addListener(new LoginRequestChangeListener(this));
		}

		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(91, ServiceUrls.serverUrl);
		RequestPacket requestPacket = new RequestPacket((byte) 0x2, (short) 0x5b,
				this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("UserName", userName);
		params.put("Password", password);
		params.put("ChannelId", ChannelHelper.getChannelId(this.context));

		this.requestId = NetworkManager.send(url, requestPacket.build(params),
				responseData, requestHelper, this.context);
		// Stored under its id so processResponse can read the filled buffer.
		this.pendingRequests.put(Integer.valueOf(this.requestId),
				responseData);

		return this.requestId;
	}
}
