package com.nd.commplatform.request;

/**
 * One pause-page ad, as stored in the pause_ad table: the fields of an exit ad, its type one of
 * 1 default ad, 2 game-centre ad, 3 game-zone ad, 4 centre ad.
 */
public class AdInfo2 extends AdInfo {

	/** The words shown beside the ad's image. */
	public final String getAdSummary() {
		return getAdText();
	}
}
