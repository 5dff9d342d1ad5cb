/*
 * Fetches the on/off switch of each module for one app id and reports the result through the
 * inherited sendResult. startRequest must run first. It creates a RequestDispatcher, registers
 * three listeners bound to this object, sends the AppId parameter, and stores the new request id
 * and its reply buffer in pendingRequests. handleComplete is then called with that id. It
 * unregisters the request, parses the buffer, and passes a list of NdModuleSwitchInfo (or null)
 * with a result code. Result code 2 also clears the shared session flag and token in CommState.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdModuleSwitchInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleSwitchRequest extends CallbackSender{
	
	/**
	 * Service id used both to build the URL and in the packet header.
	 */
	private final short serviceId = 53;
	/**
	 * Keyed by the autoboxed id returned from NetworkManager.send; each value is the buffer that
	 * the send fills with the reply.
	 */
	HashMap pendingRequests = new HashMap(); // map<id, response data>
	ResponseParser response;
	int requestId;
	RequestDispatcher requestManager;
	private int appId = 0;

	static void handleComplete(ModuleSwitchRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.requestManager);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing or zero-length reply is reported as code -3 with no list, the same code used
		// for a reply the parser rejects.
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
					JSONArray array = request.response.getJSONArray("ModuleList");
					List list;
					// An absent or empty ModuleList gives the listener a null list rather than an
					// empty one.
					if (array != null && array.length() > 0) {
						list = new ArrayList();
						int length = array.length();
						for (int index = 0; index < length; index++) {
							try {
								JSONObject jsonObject = array.getJSONObject(index);
								NdModuleSwitchInfo info = new NdModuleSwitchInfo();
								info.setModuleId(jsonObject.getInt("ModuleId"));
								// Only an IsEnable value of 1 enables a module; 0 or any other
								// value leaves it disabled.
								info.setEnabled(jsonObject.getInt("IsEnable") == 1);
								list.add(info);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					} else {
						list = null;
					}
					request.sendResult(request.response, code, list);
					break;
				}
				case 2:
					// code 2 also clears the shared session state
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

	public final int startRequest(int appId, Context context,
			NdCallbackListener listener) {
		this.appId = appId;
		this.context = context;
		this.listener = listener;
		// A dispatcher is created only on a thread that has a Looper. Without one, a dispatcher
		// left by an earlier call is reused; if there is none, the listener gets -1 and -1 is
		// returned.
		if (Looper.myLooper() != null) {
			requestManager = new RequestDispatcher();
		}
		if (requestManager != null) {
			requestManager.addListener(new ModuleSwitchRequestIntListener(this));
			requestManager.addListener(new ModuleSwitchRequestPairListener(this));
			requestManager.addListener(new ModuleSwitchRequestChangeListener(this));
		} else {
			sendResult(response, -1, null);
			return -1;
		}
		Logger2.info(tag, "begin request data!", context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(serviceId,
				ServiceUrls.baseUrl);
		RequestPacket packet = new RequestPacket((byte) 0, serviceId, context);
		Logger2.info("TAG", "Set request parameters!", context);

		final String AppId = "AppId";
		RequestParams params = new RequestParams();
		params.put(AppId, String.valueOf(this.appId));
		byte[] content = packet.build(params);
		// The returned id is what the registered listeners compare against when deciding whether a
		// callback belongs to this request.
		requestId = NetworkManager.send(url, content, data, requestManager,
				context);
		pendingRequests.put(requestId, data);
		return requestId;
	}
	
}
