/*
 * Binds a leaderboard row from an NdUserRankInfo through a DefaultUserItemPresenter model: a name,
 * sub text, a rank badge, and a portrait fetched with a LeaderBoardImageCallback. Each bind or
 * clear first marks the previous portrait callback finished.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserRankInfo;
import com.nd.commplatform.widget.NdLeaderBoardListItem;

public class LeaderBoardPresenter extends ItemPresenter {

	NdLeaderBoardListItem itemView;

	StrangerInfoAdapter model = new DefaultUserItemPresenter(this);

	private NdCallbackListener loadCallback;

	public LeaderBoardPresenter(NdLeaderBoardListItem itemView) {
		this.itemView = itemView;
	}

	private void cancelPendingLoad() {
		if (loadCallback != null) {
			loadCallback.markFinished();
			loadCallback = null;
		}
	}

	private void resetIcon() {
		itemView.iconView.setImageResource(DrawableIds.defaultIcon);
	}

	public final void clear() {
		cancelPendingLoad();
		model.setItem((Object) null);
		itemView.nameView.setText(StringRes.placeholderName);
		itemView.subTextView.setText("");
		itemView.rankView.setText("");
		itemView.rankView.setBackgroundResource(0);
		resetIcon();
	}

	/**
	 * rankInfo must be non-null, since getRank is called on it directly.
	 */
	public final void bind(NdUserRankInfo rankInfo) {
		cancelPendingLoad();
		model.setItem(rankInfo);
		itemView.nameView.setText(model.getDisplayName());
		itemView.subTextView.setText(model.getSubText());

		int rank = 0;
		String rankTxt = rankInfo.getRank();

		try {
			rank = Integer.parseInt(rankTxt);
		} catch (Exception e) {
			// Unparsable rank text is logged and rank stays 0, so "abc" shows a blank badge.
			Logger2.error(e);
		}

		// Ranks 1 to 3 show only their badge image and 0 shows nothing; any other number shows the
		// raw text, so "12" or "-1" appear as written.
		switch (rank) {
		default:
			itemView.rankView.setText(rankTxt);
			itemView.rankView.setBackgroundResource(0);
			break;
		case 3:
			itemView.rankView.setText("");
			itemView.rankView.setBackgroundResource(DrawableIds.rankThird);
			break;
		case 2:
			itemView.rankView.setText("");
			itemView.rankView.setBackgroundResource(DrawableIds.rankSecond);
			break;
		case 1:
			itemView.rankView.setText("");
			itemView.rankView.setBackgroundResource(DrawableIds.rankFirst);
			break;
		case 0:
			itemView.rankView.setText("");
			itemView.rankView.setBackgroundResource(0);
		}

		String category = model.getIconId();
		String extra = model.getIconExtra();

		// The default icon is set before any portrait request is made.
		resetIcon();
		if (category != null) {
			if (extra == null)
				extra = "";

			PlatformFacade.getInstance();
			loadCallback = new LeaderBoardImageCallback(this);

			PlatformFacade.queryPortraitInfo(category, extra,
					UserTextFormatter.fromContext(itemView.getContext()),
					itemView.getContext(), loadCallback);
		}

	}

}
