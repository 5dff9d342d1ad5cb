package com.nd.commplatform.entry;

/**
 * 订阅类商品的计费细节：每件授权次数与时长。
 */
public class NdFeeInfoSubscribe {

	private int authCntPerGoods;
	private int timeLong;

	public void setAuthCntPerGoods(int authCntPerGoods) {
		this.authCntPerGoods = authCntPerGoods;
	}

	public void setTimeLong(int timeLong) {
		this.timeLong = timeLong;
	}
}
