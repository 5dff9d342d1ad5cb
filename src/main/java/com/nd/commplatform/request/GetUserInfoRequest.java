/*
 * Fetches one user's profile by uin and reports it as an NdUserInfo. getUserInfo stores the uin
 * and three fetch flags, registers three listeners on a new RequestDispatcher, sends Uin,
 * GetBaseInfo, GetPoint and GetEmotion to the default service URL, and keeps the reply buffer in
 * pendingRequests. On code 0, onResponse copies the reply's fields into NdUserInfo. On code 2 it
 * queues SwitchResetTask20 on the main thread; other codes report no payload. onFailure reports
 * -2.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.HashMap;

/**
 * 获取用户信息
 */
public class GetUserInfoRequest extends CallbackSender {

	
	/** 要拉取信息的用户的uin */
	private String uin;
	/** 0，不取；1，取 0 不取 */
	private String getBaseInfo = "1";
	/** 0，不取；1，取 0 不取 */
	private String getPoint = "1";
	/** 0，不取；1，取 0 不取 */
	private String getEmotion = "1";
	
	/**
	 * Holds the ResponseData for each id returned by send until onResponse takes and removes it.
	 */
	HashMap pendingRequests = new HashMap();
	private final short requestCode = 11;
	RequestDispatcher session;

	static void onResponse(GetUserInfoRequest request, int requestId) {
		ResponseData data = (ResponseData) request.pendingRequests.get(requestId);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.session);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An absent or empty body and a body that ResponseParser rejects both report -3.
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
					NdUserInfo info = new NdUserInfo();
					// Each field is copied as a string with no validation; only Sex is converted.
					info.setUin(request.response.getString("Uin"));
					info.setNickName(request.response.getString("NickName"));
					info.setBornYear(request.response.getString("BornYear"));
					info.setBornMonth(request.response.getString("BornMonth"));
					info.setBornDay(request.response.getString("BornDay"));
					// Sex "1" is Male and "2" is Female; null or any other value gives NdSex.NULL.
					String sexValue = request.response.getString("Sex");
					NdSex sex = NdSex.NULL;
					if (sexValue != null) {
						if (sexValue.equals("1")) {
							sex = NdSex.Male;
						} else if (sexValue.equals("2")) {
							sex = NdSex.Female;
						}
					}
					info.setSex(sex);
					info.setProvince(request.response.getString("Province"));
					info.setCity(request.response.getString("City"));
					info.setTrueName(request.response.getString("TrueName"));
					info.setPoint(request.response.getString("Point"));
					info.setEmotion(request.response.getString("Emotion"));
					info.setCheckSum(request.response.getString("CheckSum"));
					request.sendResult(request.response, code, info);
					break;
				}
				case 2: {
					Log.d("UserinfoAct", "true");
					Logger2.error(request.tag, "this error code is " + code, request.context);
					// Code 2 posts SwitchResetTask20 at the front of the main looper's queue
					// rather than running it inline, then reports the code with a null payload.
					new Handler(request.context.getMainLooper()).postAtFrontOfQueue(new SwitchResetTask20(request));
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

	static void onFailure(GetUserInfoRequest request, ResponseParser response) {
		request.sendResult(response, -2, null);
	}

	/**
	 * 获取用户信息
	 * @param uin 要拉取信息的用户的uin
	 * @param getBaseInfo 0，不取；1，取 0 不取
	 * @param getPoint 0，不取；1，取 0 不取
	 * @param getEmotion 0，不取；1，取 0 不取
	 */
	public final int getUserInfo(String uin, String getBaseInfo, String getPoint, String getEmotion, Context ctx, NdCallbackListener listener) {
		
		this.uin = uin;
		// A null flag keeps the field's current value: "1" on the first call, or whatever an
		// earlier call on this instance set.
		if(null != getBaseInfo){
			this.getBaseInfo = getBaseInfo;
		}
		if(null != getPoint){
			this.getPoint = getPoint;
		}
		if(null != getEmotion){
			this.getEmotion = getEmotion;
		}
		this.context = ctx;
		this.listener = listener;
	
		// A thread without a Looper gets no dispatcher; if session is still null, the listener
		// gets -1 and the method returns -1 without sending.
		if (Looper.myLooper() != null) {
			this.session = new RequestDispatcher();
		}
		if (this.session == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			this.session.addListener(new SwitchFailureListener17(this));
			this.session.addListener(new SwitchSuccessListener18(this));
			this.session.addListener(new SwitchProgressListener19(this));
		}
		Logger2.info(this.tag, "begin request data!", ctx);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		// This request goes to ServiceUrls.defaultUrl, while the friend list and stranger list
		// requests use fallbackUrl.
		String fullURL = UrlBuilder.build(this.requestCode, ServiceUrls.defaultUrl);
		RequestPacket packet = new RequestPacket((byte) 0, this.requestCode, this.context);

		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("Uin", this.uin);
		params.put("GetBaseInfo", this.getBaseInfo);
		params.put("GetPoint", this.getPoint);
		params.put("GetEmotion", this.getEmotion);
		
		this.requestId = NetworkManager.send(fullURL, packet.build(params), data, this.session, this.context);

		this.pendingRequests.put(this.requestId, data);
		return this.requestId;
	}

	int requestId;
	ResponseParser response;
}
