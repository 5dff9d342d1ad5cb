package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdUserRankInfo;

/**
 * Reads a leaderboard row (NdUserRankInfo) for LeaderBoardPresenter: the user's name, the score
 * text, and the portrait by uin and checksum.
 */
final class DefaultUserItemPresenter extends StrangerInfoAdapter {
	final LeaderBoardPresenter owner;

	DefaultUserItemPresenter(LeaderBoardPresenter owner) {
		this.owner = owner;
	}

	@Override
	public final String getName() {
		NdUserRankInfo info = (NdUserRankInfo) item;
		return info == null ? null : UserTextFormatter.displayName(info.getUin(), info.getNickName());
	}

	/**
	 * The board's display text for the score, else the score itself.
	 */
	@Override
	public final String getSubtitle() {
		NdUserRankInfo info = (NdUserRankInfo) item;
		if (info == null) {
			return null;
		}
		String text = info.getDisplayText();
		return text != null && text.length() > 0 ? text : info.getScore();
	}

	@Override
	public final String getId() {
		return item == null ? null : ((NdUserRankInfo) item).getUin();
	}

	@Override
	public final String getTag() {
		return item == null ? null : ((NdUserRankInfo) item).getCheckSum();
	}
}
