package com.nd.commplatform.entry;

/**
 * 排行榜信息：名称、图标ID与图标校验值。
 */
public class NdRankInfo {

	private final String rankName;
	private final String iconId;
	private final String iconExtra;

	public NdRankInfo(String rankName, String iconId, String iconExtra) {
		this.rankName = rankName;
		this.iconId = iconId;
		this.iconExtra = iconExtra;
	}

	public String getRankName() {
		return rankName;
	}

	public String getIconId() {
		return iconId;
	}

	/**
	 * @return 图标校验值
	 */
	public String getIconExtra() {
		return iconExtra;
	}
}
