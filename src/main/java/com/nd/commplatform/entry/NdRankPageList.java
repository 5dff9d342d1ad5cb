package com.nd.commplatform.entry;

/**
 * 排行榜分页列表，另带当前用户的排名与分享文字。
 */
public class NdRankPageList extends NdPageList {

	private NdUserRankInfo myRankInfo;
	private String shareText;

	/**
	 * @return 当前用户的排名，没有时为null
	 */
	public NdUserRankInfo getMyRankInfo() {
		return myRankInfo;
	}

	public void setMyRankInfo(NdUserRankInfo myRankInfo) {
		this.myRankInfo = myRankInfo;
	}

	public void setShareText(String shareText) {
		this.shareText = shareText;
	}
}
