/*
 * Sends an add-friend request carrying the friend's uin and a note to the friend service, and
 * reports the outcome to the caller's listener through sendResult. requestAddFriend stores its
 * arguments in fields, registers three listeners on a new RequestDispatcher, sends the packet
 * through NetworkManager and keeps the ResponseData under the returned request id.
 * onRequestComplete later looks that data up by id, parses it and picks a code: -1 when no
 * dispatcher was made, -2 from onRequestError, -3 for empty or invalid data, and otherwise the
 * server's result code. The completion step reads the stored friendUin, so that field must hold
 * the same value across both calls.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRequestAddFriendResult;

import java.util.HashMap;

public class AddFriendRequest extends CallbackSender{
	private final short commandId = (short)0x0131;
	String friendUin;
	private String note;
	RequestDispatcher connection;
	ResponseParser response;
	int requestId;
	HashMap pendingRequests = new HashMap();

	public final int requestAddFriend(String friendUin,String note, Context context,NdCallbackListener listener){
		this.friendUin = friendUin;
		this.note = note;
		this.context = context;
		this.listener = listener;
		
		// A RequestDispatcher is created only on a thread that has a Looper. On any other thread
		// nothing is assigned here, and the method can end with code -1 and return -1 without
		// sending anything.
		if (Looper.myLooper() != null) {
			connection = new RequestDispatcher();
		}
		
		if (connection == null) {
			sendResult(response,-1,null);
			return -1;
		}
		else{
			connection.addListener(
					new SwitchFailureListener46(this));
			connection.addListener(
					new SwitchSuccessListener47(this));
			connection.addListener(
					new SwitchProgressListener48(this));
		}	
		
		Logger2.info(tag, "begin request data!", context);
		ResponseData responseData = new ResponseData();
		
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(commandId, ServiceUrls.FRIEND_SERVICE);
		
		RequestPacket requestPacket = new RequestPacket((byte)1,(short)0x0131,this.context);
		Logger2.info("TAG", "Set request parameters!", this.context);
		HashMap params = new HashMap();
		params.put("FriendUin", friendUin);
		params.put("Note", note);
		requestId = NetworkManager.send(url, requestPacket.build(params), 
				responseData, connection, context);
		// The map is keyed by the autoboxed request id, so onRequestComplete can find this
		// response buffer from the id it receives.
		pendingRequests.put(requestId, responseData);
		return requestId;
	}

	static void onRequestComplete(AddFriendRequest request, int id)
	{
		ResponseData responseData = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.connection);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A body with no bytes skips the parser and goes straight to the -3 branch at the end.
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
				{
					Logger2.info(request.tag, "success request data!", request.context);
					String requestResult = request.response.getString("RequestResult");
					// RequestResult must not be blank. A value of "1" becomes 1 and also adds the
					// friend through FriendManager, while any other number is only passed back in
					// the result. A non-numeric value makes Integer.valueOf throw
					// NumberFormatException.
					if (requestResult != null && !requestResult.trim().equals("".trim())) {
						int resultValue = Integer.valueOf(requestResult);
						if (resultValue == 1) {
							FriendManager.getInstance().addFriend(request.context, request.friendUin);
						}
						NdRequestAddFriendResult addFriendResult = new NdRequestAddFriendResult();
						addFriendResult.setUin(request.friendUin);
						addFriendResult.setResult(resultValue);
						request.sendResult(request.response, resultCode, addFriendResult);
					} else {
						Logger2.error(request.tag, "Invalid data!", request.context);
						request.sendResult(request.response, -3, null);
					}
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					// result code 2 resets the stored login state
					CommState.sessionValid = false;
					CommState.activeToken = null;
					request.sendResult(request.response, resultCode, null);
					break;
				default:
					Logger2.error(request.tag, "this error code is " + resultCode, request.context);
					request.sendResult(request.response, resultCode, null);
					break;
				}
			}
		}
		else{
			request.sendResult(request.response, -3, null);
		}
	}

	static void onRequestError(AddFriendRequest request, ResponseParser response)
	{
		request.sendResult(response, -2, null);
	}

}
