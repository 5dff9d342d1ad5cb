package com.nd.commplatform.request;

/**
 * The pause page's layout (ad type 1 default, 2 game centre, 3 game zone, 4 centre) and its rank, from the pause_rank table.
 */
public class OmissiveOrderInfo {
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
