package com.nd.commplatform.entry;

/**
 * 推广奖励：公告，或某应用的奖励物品与数量。
 */
public class NdAppPromotionAward {

	private String notice;
	private int appId;
	private String appName;
	private String goodsName;
	private int awardCount;

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setAwardCount(int awardCount) {
		this.awardCount = awardCount;
	}
}
