/*
 * Asks the server, under request code 604, whether a product can be bought and, if so, returns an
 * order serial inside an NdReqPurchaseResultInfo. requestPurchase records the app id, product id
 * and count, creates a dispatcher on the calling thread's Looper, sends AppId, ProductId and
 * BuyCount, and stores the ResponseData under the returned request id. onResponse later reads that
 * buffer, deregisters the request and reports the parsed result, while onError takes the failure
 * path.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdReqPurchaseResultInfo;

import java.util.HashMap;

public class PurchaseRequest extends CallbackSender {

	private final short requestCode = 604;
	
	private int appId;
	private String productId;
	private int buyCount;
	private String extParam;
	
	/**
	 * Maps each Integer request id to its ResponseData buffer; entries are added when sending and
	 * removed in onResponse.
	 */
	HashMap pendingRequests;
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;
	
	public PurchaseRequest() {
		pendingRequests = new HashMap();
	}
	
	/** Handles the server reply stored for the given request id. */
	static void onResponse(PurchaseRequest request, int id)
	{
		// get(id) boxes the int, so it matches the Integer keys put by requestPurchase.
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.dispatcher);
			request.pendingRequests.remove(Integer.valueOf(request.requestId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing or empty payload is reported as -3, the same code used for data the parser
		// rejects.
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
					NdReqPurchaseResultInfo info = new NdReqPurchaseResultInfo();
					String canBuy = request.response.getString("CanBuy");
					// CanBuy defaults to false; only the exact text "1" sets it to true, so blank,
					// "0" or any other value means the purchase is refused.
					info.setCanBuy(false);
					if (canBuy != null && !canBuy.trim().equals("".trim())) {
						if (canBuy.equals("1")) {
							info.setCanBuy(true);
						} else if (canBuy.equals("0")) {
							info.setCanBuy(false);
						}
					}
					// A refused purchase carries ErrDesc and a numeric ErrCode; a non-numeric
					// ErrCode is caught and left unset, and the result is still sent.
					if (!info.isCanBuy()) {
						info.setErrDesc(request.response.getString("ErrDesc"));
						try {
							info.setErrCode(Integer.parseInt(request.response.getString("ErrCode")));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// OrderSerial is read only when buying is allowed.
					if (info.isCanBuy()) {
						info.setOrderSerial(request.response.getString("OrderSerial"));
					}
					// Code 0 is reported even when CanBuy is false, so callers must check isCanBuy
					// to learn the outcome.
					request.sendResult(request.response, code, info);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					// Code 2 marks the shared session invalid and drops the active token in
					// CommState.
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
	
	/** Reports the request as failed with code -2. */
	static void onError(PurchaseRequest request, ResponseParser parser)
	{
		request.sendResult(parser, -2, null);
	}
	
	/**
	 * Sends the purchase check and returns the network request id; the outcome is reported later
	 * through sendResult.
	 */
	public final int requestPurchase(int appId, String productId, int count, 
	        Context context,
    		NdCallbackListener listener)
    {
		this.context = context;
		this.listener = listener;
		this.appId = appId;
		this.productId = productId;
		this.buyCount = count;
		this.extParam = null;
		
		
		// A dispatcher is created only when the calling thread has a Looper.
		if (Looper.myLooper() != null) {
            dispatcher = new RequestDispatcher();
        }
        if (dispatcher == null) {
        	sendResult(response, -1, null);
		} else {
	        dispatcher.addListener(new PurchaseRequestIdListener(this));
	        dispatcher.addListener(new PurchaseErrorListener(this));
	        dispatcher.addListener(new PurchaseCompleteListener(this));
		}
        
		Logger2.info(tag, "begin request data!", this.context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(requestCode, ServiceUrls.serviceAddress);
		RequestPacket packet = new RequestPacket((byte) 2, requestCode, this.context);
		Logger2.info("TAG", 
				"Set request parameters!", this.context);
		HashMap hashmap = new HashMap();
		hashmap.put("AppId", String.valueOf(this.appId));
		hashmap.put("ProductId", this.productId);
		hashmap.put("BuyCount", String.valueOf(this.buyCount));
		if (extParam != null)
			hashmap.put("ExtParam", extParam);
		requestId = NetworkManager.send(url, packet.build(hashmap),
		        data, dispatcher, this.context);
		// The buffer is stored under the returned id so that onResponse can read the reply data.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
    }
	
}
