package com.nd.commplatform.entry;

/**
 * 一条支付记录。
 */
public class NdPayRecord {

	private String serial;
	private String time;
	private String productId;
	private String productName;
	private int count;
	private double amount;

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getSerial() {
		return serial;
	}

	public String getTime() {
		return time;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getCount() {
		return count;
	}

	public double getAmount() {
		return amount;
	}
}
