/*
 * Fetches the user's virtual-currency balance under request code 621 and returns it as an
 * NdVirtualCurrencyBalance, while also copying several reply fields into the static CommState.
 * requestBalance creates a dispatcher on the calling thread's Looper, sends a packet with no
 * parameters and stores the ResponseData under the returned request id. onResponse reads that
 * buffer, deregisters the request, fills in the currency description and balance, and reports the
 * result; onError takes the failure path. Result code 2 clears CommState's session flag and token.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

import java.text.DecimalFormat;
import java.util.HashMap;

public class VirtualCurrencyBalanceRequest extends CallbackSender {
	
	private final short requestCode = 621;
	
	/**
	 * Maps each Integer request id to the ResponseData buffer passed to NetworkManager.send;
	 * entries are removed in onResponse.
	 */
	HashMap pendingRequests;
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;
	
	public VirtualCurrencyBalanceRequest() {
		pendingRequests = new HashMap();
	}
	
	/** Handles the server reply stored for the given request id. */
	static void onResponse(VirtualCurrencyBalanceRequest request, int id)
	{
		// get(id) boxes the int, so it matches the Integer keys put by requestBalance.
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
					// NeedCheckPayPassword is stored in CommState as raw text.
					CommState.needCheckPayPassword = request.response.getString("NeedCheckPayPassword");
					String hasPassword = request.response.getString("HasPassword");
					// A missing HasPassword sets offlineEnabled to true; otherwise it is true only
					// when the trimmed value is "1".
					CommState.offlineEnabled = hasPassword == null ? true : hasPassword.trim().equals("1");
					NdVirtualCurrencyBalance balance = new NdVirtualCurrencyBalance();
					String name = request.response.getString("Name");
					String ratio = request.response.getString("Ratio");
					String unit = request.response.getString("Unit");
					String money = request.response.getString("Money");
					NdVirtualCurrencyType type = NdVirtualCurrencyType.BEAN91;
					// Money "1" selects CUSTOM; blank, "0" or any other value leaves BEAN91, the
					// same rule as applyFeeInfoCommon in the product requests.
					if (money != null && !money.trim().equals("".trim()) && !money.equals("0")) {
						if (money.equals("1")) {
							type = NdVirtualCurrencyType.CUSTOM;
						}
					} else {
						type = NdVirtualCurrencyType.BEAN91;
					}
					NdVirtualCurrency currency = new NdVirtualCurrency();
					currency.setType(type);
					currency.setName(name);
					// Ratio must parse as an int; it is not guarded the way Balance is.
					currency.setRatio(Integer.parseInt(ratio));
					currency.setUnit(unit);
					balance.setCurrency(currency);
					String balanceText = request.response.getString("Balance");
					// Normalizes the balance with the "0.00" pattern, e.g. "12.5" becomes "12.50",
					// before it is stored in CommState and parsed again.
					if (balanceText != null && !balanceText.trim().equals("".trim())) {
						double value = Double.parseDouble(balanceText);
						balanceText = new DecimalFormat("0.00").format(value);
					}
					// CommState.balance receives the formatted text, or the raw value when that
					// value is blank or missing.
					CommState.balance = balanceText;
					// The numeric balance is set only for non-empty text; otherwise it keeps the
					// default of NdVirtualCurrencyBalance.
					if (balanceText != null && balanceText.length() > 0) {
						balance.setBalance(Double.parseDouble(PriceFormatter.format(balanceText)));
					}
					request.sendResult(request.response, code, balance);
					break;
				}
				case 2:
					Logger2.error(request.tag, "this error code is " + code, request.context);
					// Code 2 marks the shared session invalid and drops the active token in
					// CommState before reporting.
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
	static void onError(VirtualCurrencyBalanceRequest request, ResponseParser parser)
	{
		request.sendResult(parser, -2, null);
	}
	
	
	/**
	 * Starts the balance request and returns the network request id; the outcome is reported later
	 * through sendResult.
	 */
	public final int requestBalance(Context context,
    		NdCallbackListener listener)
    {
		this.context = context;
		this.listener = listener;
		
		// A dispatcher is created only when the calling thread has a Looper; on a fresh instance
		// without one, -1 is both reported and returned.
		if (Looper.myLooper() != null) {
            dispatcher = new RequestDispatcher();
        }
        if (dispatcher == null) {
        	sendResult(response, -1, null);
        	return -1;
		} else {
	        dispatcher.addListener(new VirtualCurrencyBalanceRequestIdListener(this));
	        dispatcher.addListener(new VirtualCurrencyBalanceErrorListener(this));
	        dispatcher.addListener(new VirtualCurrencyBalanceCompleteListener(this));
		}
        
		Logger2.info(tag, "begin request data!", this.context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		// The packet is built without a parameter map, because the balance query takes no
		// arguments beyond the request code.
		requestId = NetworkManager.send(
				UrlBuilder.build(requestCode, ServiceUrls.serviceAddress),
		        new RequestPacket((byte) 0,
		        	requestCode, this.context).build(), 
		        data, dispatcher, this.context);
		// The buffer is stored under the returned id so that onResponse can read what the network
		// layer writes into it.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
    }
	
}
