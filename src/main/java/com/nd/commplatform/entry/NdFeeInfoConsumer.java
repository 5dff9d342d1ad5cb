package com.nd.commplatform.entry;

/**
 * 消耗类商品的计费细节：每人限购数、限购时段与库存。
 */
public class NdFeeInfoConsumer {

	private int buyLimitPerUser;
	private String[] limitTimePeriod;
	private int stockCount;

	public void setBuyLimitPerUser(int buyLimitPerUser) {
		this.buyLimitPerUser = buyLimitPerUser;
	}

	public void setLimitTimePeriod(String[] limitTimePeriod) {
		this.limitTimePeriod = limitTimePeriod;
	}

	public void setStockCount(int stockCount) {
		this.stockCount = stockCount;
	}
}
