package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdRankPageList;
import com.nd.commplatform.entry.NdUserRankInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdLeaderBoardListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An app's leaderboard (the board whose id is the app id), highest score first, with the rank of
 * one user on top. LeaderboardNavigator hands the user and the app over in bundle PAGE_ID; the
 * rows are LeaderBoardPresenter rows, and "more" loads the next page.
 */
public class LeaderboardFrame extends NdFrameInnerContent implements View.OnClickListener {

	/** This page's id in ContentFactory, also the key of its bundle. */
	static final int PAGE_ID = 6001;

	private static final int PAGE_SIZE = 20;

	private String uin;
	private int appId;
	final List<NdUserRankInfo> ranks = new ArrayList<NdUserRankInfo>();
	private int loadedPages;
	private int totalCount;

	private TextView mineView;
	private TextView emptyView;
	private Button moreButton;
	private ListView listView;
	private final RankAdapter adapter = new RankAdapter();

	public LeaderboardFrame(Context context) {
		super(context);
	}

	@Override
	protected void onPrepareView() {
		DataBundle bundle = EventDispatcher.getBundle(PAGE_ID);
		if (bundle != null) {
			uin = bundle.get("uin");
			Integer id = bundle.get("appId");
			appId = id == null ? PlatformFacade.getAppId() : id.intValue();
			EventDispatcher.removeBundle(PAGE_ID);
		} else {
			appId = PlatformFacade.getAppId();
		}
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.leaderboardTitle);
		interactive = false;
		scrollable = false;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.leaderboardFrame, null);
	}

	@Override
	protected void onViewCreated(View contentView) {
		mineView = (TextView) contentView.findViewById(IdRes.leaderboardMine);
		emptyView = (TextView) contentView.findViewById(IdRes.leaderboardEmpty);
		moreButton = (Button) contentView.findViewById(IdRes.leaderboardMore);
		listView = (ListView) contentView.findViewById(IdRes.leaderboardList);
		listView.setAdapter(adapter);
		moreButton.setOnClickListener(this);
	}

	@Override
	protected void onVisibilityChanged(boolean partly, int hint) {
		if (partly && loadedPages == 0) {
			loadPage(1);
		}
	}

	@Override
	public void onClick(View view) {
		if (view == moreButton && getCallback(1) == null) {
			loadPage(loadedPages + 1);
		}
	}

	private void loadPage(int pageIndex) {
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex);
		pagination.setPageSize(PAGE_SIZE);
		setLoading(true);
		PlatformFacade.queryPagedRecords(pagination, String.valueOf(appId), uin, 0, 0, getContext(),
				replaceCallback(1, new PageCallback(this, pageIndex)));
	}

	/**
	 * Adds a loaded page; the first also tells the user's own rank.
	 */
	final void onPageLoaded(int code, int pageIndex, NdRankPageList page) {
		setLoading(false);
		removeCallback(1);
		if (code != 0 || page == null) {
			ToastUtil.showError(null, getContext(), code);
			emptyView.setVisibility(ranks.isEmpty() ? View.VISIBLE : View.GONE);
			return;
		}
		loadedPages = pageIndex;
		totalCount = page.getCount();
		if (page.getList() != null) {
			for (Object rank : page.getList()) {
				ranks.add((NdUserRankInfo) rank);
			}
		}
		NdUserRankInfo mine = page.getMyRankInfo();
		if (pageIndex == 1) {
			String rank = mine == null ? null : mine.getRank();
			mineView.setText(rank == null || rank.equals("0") ? getContext().getString(StringRes.leaderboardNoRank)
					: getContext().getString(StringRes.leaderboardMyRank, rank,
							mine.getScore() == null ? "" : mine.getScore()));
		}
		adapter.notifyDataSetChanged();
		emptyView.setVisibility(ranks.isEmpty() ? View.VISIBLE : View.GONE);
		moreButton.setVisibility(ranks.size() < totalCount ? View.VISIBLE : View.GONE);
	}

	/**
	 * The reply to one page request.
	 */
	static final class PageCallback extends NdCallbackListener {
		private final LeaderboardFrame owner;
		private final int pageIndex;

		PageCallback(LeaderboardFrame owner, int pageIndex) {
			this.owner = owner;
			this.pageIndex = pageIndex;
		}

		@Override
		public final void onResult(int code, Object argument) {
			owner.onPageLoaded(code, pageIndex, (NdRankPageList) argument);
		}
	}

	/**
	 * Rows of ranks; each row view keeps its LeaderBoardPresenter as tag.
	 */
	final class RankAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return ranks.size();
		}

		@Override
		public Object getItem(int position) {
			return ranks.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LeaderBoardPresenter presenter;
			if (convertView == null) {
				NdLeaderBoardListItem item = (NdLeaderBoardListItem) LayoutInflater.from(getContext())
						.inflate(LayoutRes.leaderboardItem, parent, false);
				presenter = new LeaderBoardPresenter(item);
				item.setTag(presenter);
				convertView = item;
			} else {
				presenter = (LeaderBoardPresenter) convertView.getTag();
			}
			presenter.setPosition(position);
			presenter.bind(ranks.get(position));
			return convertView;
		}
	}
}
