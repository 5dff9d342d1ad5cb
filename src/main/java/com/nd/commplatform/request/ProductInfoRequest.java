/*
 * Fetches one product's details from the server under request code 610 and turns the reply into an
 * NdProductInfo delivered through sendResult. requestProductInfo stores the context, listener and
 * product id, creates a dispatcher on the calling thread's Looper, sends the packet and keeps the
 * ResponseData in pendingRequests under the returned request id. onResponse later reads that
 * buffer, deregisters the request, parses the reply and reports a result code, while onError takes
 * the failure path. The request id, dispatcher and last parser are instance fields shared by the
 * send and the callbacks, so each new call overwrites the id of the previous one.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdFeeInfoSubscribe;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfoRequest extends CallbackSender {
	
	/**
	 * The same code is used to build both the URL and the packet header in requestProductInfo.
	 */
	private final short requestCode = 610;
	
	private String productId;
	
	/**
	 * Maps the Integer id returned by NetworkManager.send to the ResponseData buffer given to that
	 * send; it is filled in requestProductInfo and emptied in onResponse.
	 */
	HashMap pendingRequests;
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;
	
	public ProductInfoRequest() {
		pendingRequests = new HashMap();
	}
	
	/** Handles the server reply stored for the given request id. */
	static void onResponse(ProductInfoRequest request, int id)
	{
		// Stays null, so a blank CheckSum field is stored on the product as null.
		String noCheckSum = null;
		// get(id) boxes the int, so it matches the Integer keys put by requestProductInfo.
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			// The stored requestId is deregistered and its buffer dropped before parsing; any
			// exception here is only printed, so parsing still goes ahead.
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
				// Code 0 builds the product, code 2 also clears the shared session state, and any
				// other code is forwarded unchanged with no payload.
				int code = request.response.getResultCode();
				switch (code) {
				case 0: {
					Logger2.info(request.tag, "success request data!", request.context);
					NdProductInfo info = new NdProductInfo();
					info.setProductId(request.response.getString("ProductId"));
					info.setProductName(request.response.getString("ProductName"));
					String cateId = request.response.getString("CateId");
					// Blank category ids become null rather than a whitespace string.
					info.setCateId(cateId.trim().equals("".trim()) ? null : cateId);
					String originPrice = request.response.getString("OriginPrice");
					// Normalizes the price to two decimals before PriceFormatter, e.g. "12.5"
					// parses to 12.5 and formats as "12.50"; the formatted text is then parsed
					// back to a double.
					if (originPrice != null && !originPrice.trim().equals("".trim())) {
						double price = Double.parseDouble(originPrice);
						originPrice = new DecimalFormat("0.00").format(price);
					}
					info.setOriginPrice(Double.parseDouble(PriceFormatter.format(originPrice)));
					String salePrice = request.response.getString("SalePrice");
					if (salePrice != null && !salePrice.trim().equals("".trim())) {
						double price = Double.parseDouble(salePrice);
						salePrice = new DecimalFormat("0.00").format(price);
					}
					info.setSalePrice(Double.parseDouble(PriceFormatter.format(salePrice)));
					String checkSum = request.response.getString("CheckSum");
					info.setCheckSum(!checkSum.trim().equals("".trim()) ? checkSum : noCheckSum);
					String unit = request.response.getString("Unit");
					// A missing Unit or the literal text "null" becomes an empty string, so
					// callers get an empty value rather than null.
					if (unit != null && !"null".equals(unit.trim())) {
						info.setUnit(unit);
					} else {
						info.setUnit("");
					}
					String goodsDesc = request.response.getString("GoodsDesc");
					if (goodsDesc != null && !"null".equals(goodsDesc.trim())) {
						info.setGoodsDesc(goodsDesc);
					} else {
						info.setGoodsDesc("");
					}
					NdFeeInfo feeInfo = new NdFeeInfo();
					String feeTypeText = request.response.getString("FeeType");
					int feeType;
					// A blank FeeType counts as 0, which sets neither bit tested below.
					if (feeTypeText != null && !feeTypeText.trim().equals("".trim())) {
						feeType = Integer.parseInt(feeTypeText);
					} else {
						feeType = 0;
					}
					feeInfo.setFeeType(feeType);
					// bit 2: subscription details
					if ((feeType & 2) != 0) {
						try {
							// FeeInfo arrives as a JSON string inside the reply and is parsed
							// again in each branch; a JSONException leaves feeInfo with whatever
							// fields were set before it.
							JSONObject object = new JSONObject(request.response.getString("FeeInfo"));
							NdFeeInfoSubscribe subscribe = new NdFeeInfoSubscribe();
							subscribe.setAuthCntPerGoods(object.getInt("AuthCntPerGoods"));
							subscribe.setTimeLong(object.getInt("TimeLong"));
							feeInfo.setSubscribeInfo(subscribe);
							applyFeeInfoCommon(feeInfo, object);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					// bit 4: consumable details
					if ((feeType & 4) != 0) {
						// Bit 4 is tested independently of bit 2, so FeeType 6 fills both
						// subscription and consumable details.
						try {
							JSONObject object = new JSONObject(request.response.getString("FeeInfo"));
							NdFeeInfoConsumer consumer = new NdFeeInfoConsumer();
							consumer.setBuyLimitPerUser(object.getInt("BuyLimitPerUser"));
							String limitTimePeriod = object.optString("LimitTimePeriod", null);
							// Splits on commas, so "a,b" gives two entries; a missing, empty or
							// "null" period gives an empty array instead of null.
							if (limitTimePeriod != null && limitTimePeriod.length() > 0 && !"null".equals(limitTimePeriod.trim())) {
								consumer.setLimitTimePeriod(limitTimePeriod.split(","));
							} else {
								consumer.setLimitTimePeriod(new String[0]);
							}
							consumer.setStockCount(object.getInt("StockCount"));
							feeInfo.setConsumerInfo(consumer);
							applyFeeInfoCommon(feeInfo, object);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						// Reached whenever bit 4 is clear, including FeeType 2, so in that case
						// the common fields are read a second time from the same FeeInfo.
						try {
							applyFeeInfoCommon(feeInfo, new JSONObject(request.response.getString("FeeInfo")));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					// feeInfo is attached even if a JSON branch stopped part-way.
					info.setFeeInfo(feeInfo);
					request.sendResult(request.response, code, info);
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
			// request.response has not been replaced here, so it still holds the parser from an
			// earlier reply, or null on the first one.
			request.sendResult(request.response, -3, null);
		}
	}
	
	/** Reports the request as failed with code -2. */
	static void onError(ProductInfoRequest request, ResponseParser parser)
	{
		request.sendResult(parser, -2, null);
	}
	
	/**
	 * Reads the fields common to all fee types: Money "1" selects CUSTOM, and any other value,
	 * blank or "0" included, leaves BEAN91; a non-zero Limited sets the limited flag. getString
	 * and getInt throw JSONException for a missing key, and every caller catches it.
	 */
	static void applyFeeInfoCommon(NdFeeInfo feeInfo, JSONObject jsonObject) throws JSONException
	{
		String fee = jsonObject.getString("Money");
		NdVirtualCurrencyType feeType = NdVirtualCurrencyType.BEAN91;
		if (fee == null || fee.trim().equals("".trim()))
		    feeType = NdVirtualCurrencyType.BEAN91;
		else if (fee.equals("0"))
		    feeType = NdVirtualCurrencyType.BEAN91;
		else if (fee.equals("1"))
		    feeType = NdVirtualCurrencyType.CUSTOM;
		feeInfo.setCurrencyType(feeType);
		feeInfo.setLimited(jsonObject.getInt("Limited") != 0);
	}
	
	
	/**
	 * Starts the lookup and returns the network request id; the outcome is reported later through
	 * sendResult.
	 */
	public final int requestProductInfo(String productId, Context context,
    		NdCallbackListener listener)
    {
		this.context = context;
		this.listener = listener;
		this.productId = productId;
		
		// A dispatcher is created only when the calling thread has a Looper; on a fresh instance
		// without one, -1 is both reported and returned.
		if (Looper.myLooper() != null) {
            dispatcher = new RequestDispatcher();
        }
        if (dispatcher == null) {
        	sendResult(response, -1, null);
        	return -1;
		} else {
	        // Three listeners wrapping this request are registered before the send, so they are in
	        // place when the dispatcher receives the reply.
	        dispatcher.addListener(new ProductInfoRequestIdListener(this));
	        dispatcher.addListener(new ProductInfoErrorListener(this));
	        dispatcher.addListener(new ProductInfoCompleteListener(this));
		}
        
		Logger2.info(tag, "begin request data!", this.context);
		ResponseData data = new ResponseData();
		NetworkManager.getInstance();
		UrlBuilder.getInstance();
		String url = UrlBuilder.build(requestCode, ServiceUrls.serviceAddress);
		RequestPacket packet = new RequestPacket((byte) 0, requestCode, this.context);
		Logger2.info("TAG", 
				"Set request parameters!", this.context);
		HashMap hashmap = new HashMap();
		// ProductId is the only parameter sent.
		hashmap.put("ProductId", this.productId);
		requestId = NetworkManager.send(url, packet.build(hashmap),
		        data, dispatcher, this.context);
		// The buffer is stored under the returned id so that onResponse can find the data the
		// network layer writes into it.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
    }
	
}
