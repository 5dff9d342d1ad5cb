package com.nd.commplatform.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请好友代付的请求：商品、价格、数量、支付描述、留言，以及订单号和代付好友的uin。
 */
public class NdPayForAnotherRequest {

	private final String productId;
	private final String productName;
	private final double productPrice;
	private final double productOriginalPrice;
	private final int productCount;
	private final String payDescription;
	private final String message;
	private String serial;
	private String uin;

	public NdPayForAnotherRequest(String productId, String productName, double productPrice,
			double productOriginalPrice, int productCount, String payDescription, String message) {
		this.productId = productId;
		this.productName = productName;
		this.productPrice = productPrice;
		this.productOriginalPrice = productOriginalPrice;
		this.productCount = productCount;
		this.payDescription = payDescription;
		this.message = message;
	}

	/**
	 * @param serial 订单号
	 * @param uin 代付好友的uin
	 */
	public void setSerialAndUin(String serial, String uin) {
		this.serial = serial;
		this.uin = uin;
	}

	/**
	 * @return 发给服务器的JSON
	 */
	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("CooOrderSerial", serial);
		json.put("FriendUin", uin);
		json.put("ProductId", productId);
		json.put("ProductName", productName);
		json.put("ProductPrice", productPrice);
		json.put("ProductOrginalPrice", productOriginalPrice);
		json.put("ProductCount", productCount);
		json.put("PayDescription", payDescription);
		json.put("Message", message);
		return json;
	}
}
