/*
 * Sends an application-version check to the platform server and turns the reply into an
 * NdNewAppVersionInfo for the caller's listener. checkAppVersion must run first, on a thread with
 * a Looper. It stores the context and listener, builds the command 15 packet, sends it through
 * NetworkManager, and keeps the ResponseData buffer in pendingRequests under the returned request
 * id. handleResponse later reads that buffer back, unregisters the request and reports one result
 * through sendResult, while handleFailure reports -2. Negative codes come from this side (-1 no
 * dispatcher, -2 transport failure, -3 empty or unparsable reply), and other codes are the
 * server's own.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdSmartUpdateInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class CheckAppVersionRequest extends CallbackSender {
	private final short commandId = 15; // 应用版本检测
	private String appIdentifier;
	private String osVersion;
	private String appVersion;
	private String bundleVersion;

	/**
	 * Maps request ids to the ResponseData buffers that NetworkManager fills; an entry lives from
	 * the send until handleResponse removes it.
	 */
	HashMap pendingRequests = new HashMap();
	int requestId;

	ResponseParser response;

	RequestDispatcher transport;

	/**
	 * Looks the buffer up by index but unregisters and removes by the stored requestId, so both
	 * are expected to be the id that checkAppVersion returned. Cleanup errors are only printed, so
	 * the listener still gets a result.
	 */
	static void handleResponse(CheckAppVersionRequest request, int index) {
		ResponseData data = (ResponseData) request.pendingRequests.get(index);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.transport);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A null or zero-length body skips parsing and reports -3 with whatever response was kept
		// from before.
		if (data.getData() != null && data.getData().length != 0) {
			request.response = new ResponseParser(data.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, null);
			} else {
				int code = request.response.getResultCode();
				switch (code) {
					case 0:
						{
							Logger2.info(request.tag, "success request data!", request.context);
							// Each field is copied from the reply as a string: blank MustUpdate
							// becomes 0, blank Notify becomes null, and blank SoftSize leaves the
							// size unset.
							NdNewAppVersionInfo info = new NdNewAppVersionInfo();
							info.setVersionName(request.response.getString("AppVersion"));
							info.setUpdateUrl(request.response.getString("UpdateUrl"));
							String mustUpdate = request.response.getString("MustUpdate");
							// MustUpdate must be numeric when present: "1" gives 1 and blank gives
							// 0, while text such as "yes" makes parseInt throw
							// NumberFormatException.
							info.setMustUpdate(Integer.parseInt(mustUpdate == null || mustUpdate.trim().equals("".trim()) ? "0" : mustUpdate));
							info.setAppName(request.response.getString("AppName"));
							info.setUpdateLog(request.response.getString("UpdateLog"));
							String notify = request.response.getString("Notify");
							info.setNotify(notify == null || notify.trim().equals("".trim()) ? null : notify);
							String softSize = request.response.getString("SoftSize");
							if (softSize != null && !softSize.trim().equals("".trim()) && softSize.length() > 0) {
								info.setSoftSize(Integer.parseInt(softSize));
							}
							// SmartUpdate details are attached only when the reply's JSON has that
							// key holding an object; a string or array there makes optJSONObject
							// return null and is ignored.
							JSONObject object = request.response.getJson();
							if (object != null && object.has("SmartUpdate")) {
								JSONObject smartUpdate = object.optJSONObject("SmartUpdate");
								if (smartUpdate != null) {
									info.enableSmartUpdate(new NdSmartUpdateInfo(smartUpdate));
								}
							}
							Log.d("req", "success");
							request.sendResult(request.response, code, info);
							break;
						}
					// Code 2 also marks the shared CommState session invalid and drops the active
					// token before reporting.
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

	static void handleFailure(CheckAppVersionRequest request, ResponseParser failedResponse) {
		request.sendResult(failedResponse, -2, null);
	}

	/**
	 * Returns the id from NetworkManager.send, or -1 after reporting -1 to the listener when no
	 * dispatcher is available.
	 */
	public final int checkAppVersion(String appIdentifier,
			String osVersion, String appVersion, 
			Context context, NdCallbackListener listener) {
		this.appIdentifier = appIdentifier;
		this.osVersion = osVersion;
		this.appVersion = appVersion;
		// Starts empty, so a missing package or a null or empty versionName means no BundleVersion
		// parameter is sent.
		this.bundleVersion = "";
		try {
			// Reads the installed versionName of the package named by appIdentifier, which may
			// differ from the appVersion argument.
			this.bundleVersion = context.getPackageManager().getPackageInfo(appIdentifier, 0).versionName;
			this.bundleVersion = TextUtils.isEmpty(bundleVersion) ? "" : bundleVersion; 
		} catch(PackageManager.NameNotFoundException e) {
			// package not installed: no bundle version is sent
			;
		}
		this.context = context;
		this.listener = listener;

		// the dispatcher needs a looper thread
		if (Looper.myLooper() != null) {
			this.transport = new RequestDispatcher();
		}

		if (transport == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			// Three listener objects are registered on the dispatcher, each holding this request.
			transport.addListener(new SwitchFailureListener8(this));
			transport.addListener(new SwitchSuccessListener9(this));
			transport.addListener(new SwitchProgressListener10(this));
		}

		// start request data
		Logger2.info(tag, "begin request data!", context);

		// response data
		ResponseData data = new ResponseData();

		// url
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		// The URL is built from the command id and ServiceUrls.baseUrl, and the same command id
		// also goes into the packet header below.
		String url = UrlBuilder.build(commandId, ServiceUrls.baseUrl);
		// type
		byte type = 0;
		byte[] packet; // request packet
		RequestPacket pc = new RequestPacket(type, commandId, this.context);

		// parameters
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams parameters = new RequestParams();
		// Parameters are fixed values plus the call's arguments; optional entries are added only
		// when present.
		parameters.put("Platform", "8");
		parameters.put("AppIdentifier", this.appIdentifier);
		parameters.put("OsVersion", this.osVersion);
		parameters.put("AppVersion", this.appVersion);
		if (!TextUtils.isEmpty(this.bundleVersion)) {
			parameters.put("BundleVersion", this.bundleVersion);
		}
		// IsDebug is set to "1" whenever CommState reports firstRun or initialized; otherwise the
		// key is absent.
		if (CommState.firstRun || CommState.initialized) {
			parameters.put("IsDebug", "1");
		}
		String channelId = ChannelHelper.getChannelId(context);
		parameters.put("ChannelId", channelId);
		parameters.put("PlatformVersion", "3.2.6.4");
		packet = pc.build(parameters);
		// NetworkManager.send fills data later, so the buffer is stored under the returned id for
		// handleResponse to find.
		requestId = NetworkManager.send(url, packet, data, transport, context);	
		pendingRequests.put(requestId, data);

		return requestId;
	}

}
