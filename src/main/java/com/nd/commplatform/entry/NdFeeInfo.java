package com.nd.commplatform.entry;

/**
 * 商品计费信息：计费类型、币种、是否限购，以及订阅或消耗类的细节。
 */
public class NdFeeInfo {

	private int feeType;
	private NdVirtualCurrency.NdVirtualCurrencyType currencyType;
	private boolean limited;
	private NdFeeInfoSubscribe subscribeInfo;
	private NdFeeInfoConsumer consumerInfo;

	public void setFeeType(int feeType) {
		this.feeType = feeType;
	}

	public void setCurrencyType(NdVirtualCurrency.NdVirtualCurrencyType currencyType) {
		this.currencyType = currencyType;
	}

	public void setLimited(boolean limited) {
		this.limited = limited;
	}

	public void setSubscribeInfo(NdFeeInfoSubscribe subscribeInfo) {
		this.subscribeInfo = subscribeInfo;
	}

	public void setConsumerInfo(NdFeeInfoConsumer consumerInfo) {
		this.consumerInfo = consumerInfo;
	}
}
