package com.nd.commplatform.entry;

/**
 * 商品详细信息。
 */
public class NdProductInfo {

	private String productId;
	private String productName;
	private String cateId;
	private double originPrice;
	private double salePrice;
	private String checkSum;
	private String unit;
	private String goodsDesc;
	private NdFeeInfo feeInfo;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @return 商品名称
	 */
	public String getName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	/**
	 * @return 原价
	 */
	public double getOriginalPrice() {
		return originPrice;
	}

	public void setOriginPrice(double originPrice) {
		this.originPrice = originPrice;
	}

	/**
	 * @return 售价
	 */
	public double getPrice() {
		return salePrice;
	}

	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}

	/**
	 * @return 图标校验值
	 */
	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * @return 商品描述
	 */
	public String getDescription() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public void setFeeInfo(NdFeeInfo feeInfo) {
		this.feeInfo = feeInfo;
	}
}
