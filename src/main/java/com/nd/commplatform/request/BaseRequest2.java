/*
 * Sends one network request and reports its reply to a listener. execute() needs a Looper thread
 * for its RequestDispatcher, registers three dispatcher listeners bound to this object, sends a
 * packet built from type, version, action and the fillParams map, and stores the ResponseData
 * under the returned id. On completion access$700 parses the body and passes the result code and
 * the parseResponse value to notifyListener.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// Base request session container
public class BaseRequest2 {

	private NdCallbackListener listener;
	private Context context;
	protected byte type;
	protected short version;
	protected String action;

	/**
	 * Set from NetworkManager.send in execute() and used as the key into pendingRequests.
	 */
	int requestId;
	/**
	 * Maps a request id to the ResponseData buffer that the send fills; entries are added in
	 * execute() and removed on completion.
	 */
	HashMap pendingRequests = new HashMap();
	/**
	 * Stays null until a completed request has a non-empty body, so early failures notify with a
	 * null response.
	 */
	ResponseParser response;
	RequestDispatcher dispatcher;

	/**
	 * Yields null when json is null, the key is missing or null, or getString throws.
	 */
	protected static String getJsonString(JSONObject json, String key) {
		String ret = null;
		if (json != null) {
			if (!json.isNull(key)) {
				try {
					ret = json.getString(key);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	/**
	 * Yields 0 on any miss, so a real 0 and a missing key look the same.
	 */
	protected static int getJsonInt(JSONObject json, String key) {
		int ret = 0;
		if (json != null) {
			if (!json.isNull(key)) {
				try {
					ret = json.getInt(key);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return ret;
	}

	// Handles a finished request: drops it from the pending list, then parses and reports the response
	static void access$700(BaseRequest2 request, int id) {
		ResponseData responseData = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.dispatcher);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (responseData.getData() != null && responseData.getData().length != 0) {
			request.response = new ResponseParser(responseData.getData());
			if (!request.response.isValid()) {
				request.notifyListener(request.response, -3, null);
			} else {
				int resultCode = request.response.getResultCode();
				Object result;
				// Only code 0 gets a parsed result; code 2 also clears the shared session state,
				// then falls through so its result is null like any other code.
				switch (resultCode) {
					case 0:
						result = request.parseResponse(request.response);
						break;
					case 2:
						// session is no longer valid
						CommState.sessionValid = false;
						CommState.activeToken = null;
					default:
						result = null;
						break;
				}
				request.notifyListener(request.response, resultCode, result);
			}
		} else {
			request.notifyListener(request.response, -3, null);
		}
	}

	protected final void notifyListener(ResponseParser response, int errorCode,
			Object result) {
		// The root's Result field becomes the listener's value; it stays empty when there is no
		// reply or no JSON.
		String value = "";
		if (response != null) {
			JSONObject rootElem = response.getJson();
			if (rootElem != null) {
				value = rootElem.optString("Result", "");
			}
		}

		if (listener != null) {
			// A listener that reports itself finished gets neither a value nor a result.
			if (!listener.isFinished()) {
				listener.setValue(value);
				int e = ErrorCodeMapper.map(errorCode);
				listener.onResult(e, result);
				// The session-invalid broadcast checks the raw code 2, not the mapped one.
				if(errorCode == 2) {
					NdMiscCallbackListener.notifySessionInvalid();
				}
			}
		}
	}

	protected Object parseResponse(ResponseParser response) {
		return null;
	}
	
	protected void fillParams(HashMap params) {
	}

	protected final int execute(Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;

		// A RequestDispatcher is only created on a thread with a Looper; otherwise the listener
		// gets -1 at once and nothing is sent.
		if (Looper.myLooper() != null) {
			dispatcher = new RequestDispatcher();
		}

		if (dispatcher == null) {
			notifyListener(response, -1, null);
			return -1;
		} else {
			dispatcher.addListener(new BaseRequestIndexListener(this));
			dispatcher.addListener(new BaseRequestStateListener(this));
			dispatcher.addListener(new BaseRequestValueListener(this));
		}

		ResponseData responseData = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String u = UrlBuilder.build(version, action);
		RequestPacket r = new RequestPacket(type, version, this.context);
		
		HashMap params = new HashMap();
		fillParams(params);
		
		// The id is only known once send returns, so the ResponseData is stored afterwards under
		// that id.
		requestId = NetworkManager.send(u, r.build(params), responseData, dispatcher, this.context);
		pendingRequests.put(requestId, responseData);

		return requestId;
	}
}
