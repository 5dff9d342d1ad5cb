package com.nd.commplatform.request;

/**
 * The exit page's layout (ad type 1 default ad, 2 project tiles, 3 exit ad) and its rank, from the page_rank table.
 */
public class AdPageRankInfo {
	private int adType;
	private int pageRank;

	public final int getType() {
		return adType;
	}

	public final void setAdType(int adType) {
		this.adType = adType;
	}

	public final int getRank() {
		return pageRank;
	}

	public final void setPageRank(int pageRank) {
		this.pageRank = pageRank;
	}
}
