/*
 * Binds a rank category row: its title and an icon. The icon starts as the default rank icon and
 * is then requested with queryLeaderboard and a RankImageCallback. Both bind and clear first mark
 * the previous callback finished.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRankInfo;
import com.nd.commplatform.widget.NdCategoryPlusImageItem;

public class RankItemPresenter extends ItemPresenter {

	NdCategoryPlusImageItem itemView;

	NdRankInfo rankInfo;

	private NdCallbackListener loadCallback;

	public RankItemPresenter(NdCategoryPlusImageItem itemView) {
		this.itemView = itemView;
	}

	private void cancelPendingLoad() {
		if (loadCallback != null) {
			loadCallback.markFinished();
			loadCallback = null;
		}
	}

	protected final void showDefaultIcon() {

		itemView.icon.setImageResource(DrawableIds.defaultRankIcon);

	}

	public final void clear() {
		cancelPendingLoad();

		rankInfo = null;
		itemView.title.setText("");

		showDefaultIcon();
	}

	/**
	 * rankInfo must be non-null, since getRankName is called on it directly.
	 */
	public final void bind(NdRankInfo rankInfo) {
		cancelPendingLoad();

		this.rankInfo = rankInfo;
		itemView.title.setText(this.rankInfo.getRankName());

		showDefaultIcon();

		String category = this.rankInfo.getIconId();
		String extra = this.rankInfo.getIconExtra();

		if (category != null) {
			// A missing extra is sent as an empty string.
			if (extra == null)
				extra = "";

			PlatformFacade.getInstance();
			loadCallback = new RankImageCallback(this);

			PlatformFacade.queryLeaderboard(category, extra,
					itemView.getContext(), loadCallback);
		}

	}

}
