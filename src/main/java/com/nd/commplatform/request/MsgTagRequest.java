/*
 * Submits a command tag string and, when the server accepts it, may save part of the tag through
 * MsgTagStore. submitTag keeps the tag in commandTag, builds a RequestDispatcher with three
 * listeners and sends request code 451 to the platform host with CommandTag as its only parameter.
 * handleResponse retrieves the ResponseData by id and unregisters it. On result code 0 it wraps
 * ErrorCode and ErrorText in an NdMsgTagResp for sendResult.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdMsgTagResp;

import java.util.HashMap;

// 提交消息指令标签
public class MsgTagRequest extends CallbackSender {
	private final short requestCode = 451;
	HashMap pendingRequests = new HashMap();
	int requestId;
	RequestDispatcher handler;
	ResponseParser response;
	/**
	 * Set by submitTag and split again in handleResponse after the response arrives.
	 */
	String commandTag;

	// 处理服务器返回的数据并回调结果
	static void handleResponse(MsgTagRequest request, int id) {
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.handler);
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
					// Result code 0 only means the exchange worked; the tag is acted on only when
					// ErrorCode in the body is "0".
					String errorCode = request.response.getString("ErrorCode");
					String errorText = request.response.getString("ErrorText");
					NdMsgTagResp resp = new NdMsgTagResp();
					resp.setErrorCode(errorCode);
					resp.setErrorText(errorText);
					if (errorCode != null && errorCode.equals("0")) {
						// 指令格式以 "|" 分隔，类型 101 且标志为 1 时保存第四段
						String[] parts = request.commandTag.split("\\|");
						// split takes a regex, hence the escaped pipe, and it drops trailing empty
						// fields. Example: "101|1|x|abc" gives four parts and saves "abc";
						// "101|1|x|" gives three parts and saves nothing; "101| 1|x|y" still
						// matches, because only the flag is trimmed.
						if (parts != null && parts.length >= 4 && parts[0].equals("101") && parts[1].trim().equals("1")) {
							String value = parts[3];
							MsgTagStore.getInstance().save(request.context, value);
						}
					}
					// The NdMsgTagResp is sent whatever ErrorCode says; any save happens before
					// this call.
					request.sendResult(request.response, code, resp);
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

	static void handleError(MsgTagRequest request, ResponseParser parser) {
		request.sendResult(parser, -2, null);
	}

	public final int submitTag(
			String commandTag,
			Context context,
			NdCallbackListener listener) {
		// commandTag must be non-null, since handleResponse splits it.
		this.commandTag = commandTag;
		this.context = context;
		this.listener = listener;

		if (Looper.myLooper() != null) {
			handler = new RequestDispatcher();
		}

		if (handler == null) {
			sendResult(response, -1, null);
			return -1;
		} else {
			handler.addListener(new OpCompleteListener(this));
			handler.addListener(new OpErrorListener(this));
			handler.addListener(new OpTimeoutListener(this));
		}

		Logger2.info(tag, "begin request data!",
				context);

		ResponseData data = new ResponseData();

		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.getUrl(requestCode, ServerHost.platform);

		RequestPacket packet = new RequestPacket((byte) 0, requestCode, this.context);

		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("CommandTag", this.commandTag);

		requestId = NetworkManager.send(url, packet.build(params), data, handler,
				this.context);
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
	}
}
