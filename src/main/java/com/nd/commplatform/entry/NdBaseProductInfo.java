package com.nd.commplatform.entry;

/**
 * 商品基本信息：商品ID与支付描述。
 */
public class NdBaseProductInfo {

	private String productId;
	private String payDescription;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @return 支付描述（开发者自定义，随订单提交）
	 */
	public String getPayDescription() {
		return payDescription;
	}

	public void setDescription(String description) {
		this.payDescription = description;
	}
}
