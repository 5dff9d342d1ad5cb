/*
 * Asks the friend service to delete a friend by uin and reports only a result code to the
 * listener, never a payload. deleteFriend registers listeners on a dispatcher, sends the packet
 * and keeps the response buffer under its request id. onRequestComplete parses that buffer and, on
 * result code 0, also calls FriendManager.removeFriend with the stored uin. The codes are -1 when
 * no dispatcher exists, -2 from onRequestError, -3 for empty or invalid data, and otherwise
 * whatever the server returned.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class DeleteFriendRequest extends CallbackSender{
	private final short commandId = (short)0x0133;
	String friendUin;
	RequestDispatcher connection;
	ResponseParser response;
	int requestId;
	HashMap pendingRequests = new HashMap();
	
	public final int deleteFriend(String friendUin,Context context,NdCallbackListener listener)
	{
		this.friendUin = friendUin;
		this.context = context;
		this.listener = listener;
		
		// The dispatcher needs a Looper on the calling thread. Without one, connection is not set
		// here and the call can report -1 without sending.
		if (Looper.myLooper() != null) {
			connection = new RequestDispatcher();
		}
		
		if (connection == null) {
			sendResult(response,-1,null);
			return -1;
		}
		else{
			connection.addListener(
					new SwitchFailureListener31(this));
			connection.addListener(
					new SwitchSuccessListener32(this));
			connection.addListener(
					new SwitchProgressListener33(this));
		}	
		
		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		
		RequestPacket requestPacket = new RequestPacket((byte)0,(short)0x0133,this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		RequestParams params = new RequestParams();
		params.put("FriendUin", friendUin);
		requestId = NetworkManager.send(url, requestPacket.build(params), 
				responseData, connection, context);
		pendingRequests.put(requestId, responseData);
		return requestId;
	}

	static void onRequestComplete(DeleteFriendRequest request, int id)
	{
		ResponseData responseData = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.connection);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (responseData.getData() != null && responseData.getData().length != 0) {
			request.response = new ResponseParser(responseData.getData());
			if (!request.response.isValid()) {
				Logger2.error(request.tag, "Invalid data!", request.context);
				request.sendResult(request.response, -3, null);
			}
			else{
				int resultCode = request.response.getResultCode();
				switch (resultCode) {
				case 0:
					Logger2.info(request.tag, "success request data!", request.context);
					// The local removal runs only on code 0 and uses the friendUin stored by
					// deleteFriend, so a failed server call leaves FriendManager untouched.
					FriendManager.getInstance().removeFriend(request.friendUin);
					break;
				case 2:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					// result code 2 resets the stored login state
					CommState.sessionValid = false;
					CommState.activeToken = null;
					break;
				default:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					break;
				}
				// A single sendResult after the switch covers every server code. Code 0, code 2
				// and any other value all reach the listener with a null payload, once their own
				// side effects are done.
				request.sendResult(request.response, resultCode, null);
			}
		}
		else{
			request.sendResult(request.response, -3, null);
		}
	}

	static void onRequestError(DeleteFriendRequest request, ResponseParser response)
	{
		request.sendResult(response, -2, null);
	}
}
