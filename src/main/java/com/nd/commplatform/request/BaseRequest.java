/*
 * Sends one JSON request and passes its outcome to a callback listener. A subclass sets
 * requestType, flags and url, then calls send. send builds the body from buildParams, hands it to
 * NetworkManager with a dispatcher holding four listeners, and files an empty ResponseData under
 * the returned id. When the request finishes, handleResponse looks that data up, unregisters the
 * request and gives notifyListener a status, plus the subclass's parsed result when the status is
 * 0.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
	private Context context;
	private NdCallbackListener listener;
	int requestId;
	protected byte flags;
	protected String url;
	HashMap pendingRequests = new HashMap();
	ResponsePacket response;
	RequestDispatcher callbacks;

	protected short requestType;

	protected static String buildRequestPath(int reqType) {
		// Example: for type 4 the path is basePath followed by "4/8".
		return ServiceUrls.basePath + reqType + "/8";
	}

	// handles the data of a finished request and notifies the listener
	static void handleResponse(BaseRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.callbacks);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Missing or empty data, and a packet that fails isValid, both report status -3 with no
		// result. A nonzero result code is passed on unchanged with a null result, and only code 0
		// is parsed.
		if (data.getData() != null && data.getData().length != 0) {
			request.response = new ResponsePacket(data.getData(), data.getData().length);
			if (!request.response.isValid()) {
				request.notifyListener(request.response, -3, null);
			} else {
				int status = request.response.getResultCode();
				Object result;
				switch (status) {
					case 0:
						result = request.parseResponse(request.response);
						break;
					default:
						result = null;
						break;
				}
				request.notifyListener(request.response, status, result);
			}
		} else {
			request.notifyListener(request.response, -3, null);
		}
	}
	
	protected abstract JSONObject buildParams() throws JSONException;

	protected abstract Object parseResponse(ResponsePacket raw);

	protected final void notifyListener(ResponsePacket response, int status, Object result) {
		String value = "";
		if(response != null)
		{
			JSONObject json = response.getJson();
			if (json != null)
			{
				value = json.optString("Result", "");
			}
		}
		
		// A listener that is null or already finished gets nothing, and session invalidation for
		// status 2 happens only after a listener was notified.
		if ((listener != null) && (!listener.isFinished()))
		{
			listener.setValue(value);
			listener.onResult(status, result);
		
			if ( status == 2 )
				NdMiscCallbackListener.notifySessionInvalid();
		}
	}

	protected final int send(Context context, NdCallbackListener listener) {
		this.context = context;
		this.listener = listener;
		this.callbacks = new RequestDispatcher();
		callbacks.addListener(new RequestIdListener(this));
		callbacks.addListener(new RequestErrorListener(this));
		callbacks.addListener(new RequestProgressListener(this));
		callbacks.addListener(new RequestResultListener(this));
		
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		// context must be stored before buildRequestBody runs, because the encoder reads it along
		// with flags and requestType.
		requestId = NetworkManager.send(url, buildRequestBody(),
				data, callbacks, this.context);
		pendingRequests.put(requestId, data);
		return requestId;
	}

	private byte[] buildRequestBody() {
		RequestEncoder encoder = new RequestEncoder(flags, requestType, context);
		JSONObject params = null;
		try {
			params = buildParams();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encoder.encode(params);
	}
}
