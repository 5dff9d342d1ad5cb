/*
 * Fetches one page of products under request code 603 and delivers them as an NdPageList through
 * sendResult. requestProductList records the filter and paging arguments, creates a dispatcher on
 * the calling thread's Looper, sends AppId, an optional CateId, FeeType, PageNo, PageSize and
 * PackageId, and stores the ResponseData under the returned request id. onResponse reads that
 * buffer, deregisters the request, turns each ProductList entry into an NdProductInfo and adds the
 * total count and the caller's pagination; onError takes the failure path. The request id,
 * dispatcher, pagination and last parser are instance fields shared by the send and the callbacks.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFeeInfo;
import com.nd.commplatform.entry.NdFeeInfoConsumer;
import com.nd.commplatform.entry.NdFeeInfoSubscribe;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdProductInfo;
import com.nd.commplatform.entry.NdVirtualCurrency.NdVirtualCurrencyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListRequest extends CallbackSender{

	private final short requestCode = 603;
	
	private int appId;
	private String cateId;
	private int feeType;
	private int packageId;
	/**
	 * Kept from the request and attached unchanged to the page list returned in onResponse.
	 */
	NdPagination pagination;
	
	/**
	 * Maps each Integer request id to the ResponseData buffer passed to NetworkManager.send;
	 * entries are added when sending and removed in onResponse.
	 */
	HashMap pendingRequests;
	int requestId;
	RequestDispatcher dispatcher;
	ResponseParser response;
	
	public ProductListRequest() {
		pendingRequests = new HashMap();
	}
	
	/** Handles the server reply stored for the given request id. */
	static void onResponse(ProductListRequest request, int id)
	{
		// get(id) boxes the int, so it matches the Integer keys put by requestProductList.
		ResponseData data = (ResponseData) request.pendingRequests.get(id);
		try {
			NetworkManager.getInstance();
			NetworkManager.removeRequest(request.requestId, request.dispatcher);
			// Cleanup failures are only printed, so the reply is still parsed.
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
				// Code 0 builds the page, code 2 also clears the shared session state, and any
				// other code is forwarded with no payload.
				switch (code) {
				case 0: {
					Logger2.info(request.tag, "success request data!", request.context);
					List list = new ArrayList();
					JSONArray array = request.response.getJSONArray("ProductList");
					// A missing or empty ProductList yields an empty list, which is still reported
					// with code 0.
					if (array != null && array.length() > 0) {
						int length = array.length();
						for (int index = 0; index < length; index++) {
							// Each product is parsed in its own try, so a JSONException drops only
							// that entry and the loop moves on to the next.
							try {
								JSONObject jsonObject = array.getJSONObject(index);
								NdProductInfo info = new NdProductInfo();
								info.setProductId(jsonObject.getString("ProductId"));
								info.setProductName(jsonObject.getString("ProductName"));
								// Entries are read directly: CateId and CheckSum become null when
								// absent, and prices come from getDouble with no two-decimal
								// formatting.
								info.setCateId(jsonObject.optString("CateId", null));
								info.setOriginPrice(jsonObject.getDouble("OriginPrice"));
								info.setSalePrice(jsonObject.getDouble("SalePrice"));
								info.setCheckSum(jsonObject.optString("CheckSum", null));
								String unit = jsonObject.optString("Unit", null);
								// A missing Unit or the literal text "null" becomes an empty
								// string.
								if (unit != null && !"null".equals(unit.trim())) {
									info.setUnit(unit);
								} else {
									info.setUnit("");
								}
								String goodsDesc = jsonObject.optString("GoodsDesc", null);
								// GoodsDesc follows the same rule: absent or "null" becomes an
								// empty string.
								if (goodsDesc != null && !"null".equals(goodsDesc.trim())) {
									info.setGoodsDesc(goodsDesc);
								} else {
									info.setGoodsDesc("");
								}
								NdFeeInfo feeInfo = new NdFeeInfo();
								// FeeType is required per entry; a missing or non-numeric value
								// throws and drops that product.
								int productFeeType = jsonObject.getInt("FeeType");
								feeInfo.setFeeType(productFeeType);
								// bit 2: subscription details, bit 4: consumable details
								if ((productFeeType & 2) != 0) {
									// The bits are checked with else-if, so FeeType 6 fills only
									// subscription details, and applyFeeInfoCommon runs at most
									// once per product.
									try {
										// FeeInfo is a nested object here, not a JSON string; a
										// JSONException in a branch leaves feeInfo partly filled,
										// but the product is still added.
										JSONObject feeObject = jsonObject.getJSONObject("FeeInfo");
										NdFeeInfoSubscribe subscribe = new NdFeeInfoSubscribe();
										subscribe.setAuthCntPerGoods(feeObject.getInt("AuthCntPerGoods"));
										subscribe.setTimeLong(feeObject.getInt("TimeLong"));
										feeInfo.setSubscribeInfo(subscribe);
										applyFeeInfoCommon(feeInfo, feeObject);
									} catch (JSONException e) {
										e.printStackTrace();
									}
								} else if ((productFeeType & 4) != 0) {
									try {
										JSONObject feeObject = jsonObject.getJSONObject("FeeInfo");
										NdFeeInfoConsumer consumer = new NdFeeInfoConsumer();
										consumer.setBuyLimitPerUser(feeObject.getInt("BuyLimitPerUser"));
										String limitTimePeriod = feeObject.optString("LimitTimePeriod", null);
										if (limitTimePeriod != null && limitTimePeriod.length() > 0 && !"null".equals(limitTimePeriod.trim())) {
											// Splits on commas, so "a,b" gives two entries; a
											// missing, empty or "null" period gives an empty
											// array.
											consumer.setLimitTimePeriod(limitTimePeriod.split(","));
										} else {
											consumer.setLimitTimePeriod(new String[0]);
										}
										consumer.setStockCount(feeObject.getInt("StockCount"));
										feeInfo.setConsumerInfo(consumer);
										applyFeeInfoCommon(feeInfo, feeObject);
									} catch (JSONException e) {
										e.printStackTrace();
									}
								} else {
									try {
										applyFeeInfoCommon(feeInfo, jsonObject.getJSONObject("FeeInfo"));
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
								info.setFeeInfo(feeInfo);
								list.add(info);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
					String totalCount = request.response.getString("TotalCount");
					// A blank or missing TotalCount counts as 0; any other value must parse as an
					// int.
					String count = totalCount == null || totalCount.trim().equals("".trim()) ? "0" : totalCount;
					NdPageList pageList = new NdPageList();
					pageList.setPagination(request.pagination);
					pageList.setTotalCount(Integer.parseInt(count));
					pageList.setList(list);
					request.sendResult(request.response, code, pageList);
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
			// request.response has not been replaced here, so it holds the parser from an earlier
			// reply, or null on the first one.
			request.sendResult(request.response, -3, null);
		}
	}
	
	/** Reports the request as failed with code -2. */
	static void onError(ProductListRequest request, ResponseParser parser)
	{
		request.sendResult(parser, -2, null);
	}
	
	/**
	 * Money "1" selects CUSTOM and any other value leaves BEAN91; a non-zero Limited sets the
	 * limited flag, and a missing key throws JSONException to the caller.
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
	 * Starts the page request and returns the network request id; the outcome is reported later
	 * through sendResult.
	 */
	public final int requestProductList(int appId, String cateId,
	        int feeType, int packageId, NdPagination pagination, 
	        Context context,
    		NdCallbackListener listener)
    {
		this.context = context;
		this.listener = listener;
		this.appId = appId;
		this.cateId = cateId;
		this.feeType = feeType;
		this.packageId = packageId;
		this.pagination = pagination;
		
		
		// A dispatcher is created only when the calling thread has a Looper; on a fresh instance
		// without one, -1 is both reported and returned.
		if (Looper.myLooper() != null) {
            dispatcher = new RequestDispatcher();
        }
        if (dispatcher == null) {
        	sendResult(response, -1, null);
        	return -1;
		} else {
	        // Three listeners wrapping this request are registered before the send.
	        dispatcher.addListener(new ProductListRequestIdListener(this));
	        dispatcher.addListener(new ProductListErrorListener(this));
	        dispatcher.addListener(new ProductListCompleteListener(this));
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
		hashmap.put("AppId", String.valueOf(this.appId));
		// CateId is omitted when null rather than sent empty.
		if (this.cateId != null)
			hashmap.put("CateId", this.cateId);
		hashmap.put("FeeType", String.valueOf(this.feeType));
		// pagination is dereferenced here, so it must be non-null; its page index and size become
		// PageNo and PageSize.
		hashmap.put("PageNo", String.valueOf(this.pagination.getPageIndex()));
		hashmap.put("PageSize", String.valueOf(this.pagination.getPageSize()));
		hashmap.put("PackageId", String.valueOf(this.packageId));
		requestId = NetworkManager.send(url, packet.build(hashmap),
		        data, dispatcher, this.context);
		// The buffer is stored under the returned id so that onResponse can read what the network
		// layer writes into it.
		pendingRequests.put(Integer.valueOf(requestId), data);
		return requestId;
    }
	
}
