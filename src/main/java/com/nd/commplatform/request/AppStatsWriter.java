package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * The achievements of an app for a user, page by page: name, display text, description and
 * progress. AchievementNavigator hands the user ("uin", null for the user logged in) and the app
 * ("appId") over in bundle AchievementNavigator.PAGE_ID; AchieveInfoAdapter reads each row.
 */
public class AppStatsWriter extends NdFrameInnerContent implements PageListDelegate {

	/** Drives the paged list. */
	final PageListView content = new PageListView();

	private final UserListAdapter adapter = new UserListAdapter();
	private ListView listView;
	private String uin;
	private int appId;

	public AppStatsWriter(Context context) {
		super(context);
	}

	@Override
	protected void onPrepareView() {
		DataBundle bundle = EventDispatcher.getBundle(AchievementNavigator.PAGE_ID);
		appId = PlatformFacade.getAppId();
		if (bundle != null) {
			uin = bundle.get("uin");
			Integer id = bundle.get("appId");
			if (id != null) {
				appId = id.intValue();
			}
			EventDispatcher.removeBundle(AchievementNavigator.PAGE_ID);
		}
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.achievementTitle);
		interactive = false;
		scrollable = false;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		listView = new ListView(getContext());
		return listView;
	}

	@Override
	protected void onViewCreated(View contentView) {
		content.setup(getContext(), listView, this, adapter);
	}

	@Override
	protected void onVisibilityChanged(boolean partly, int hint) {
		if (partly) {
			content.load();
		}
	}

	public final void loadPage(int pageIndex) {
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(adapter.getPageSize());
		PlatformFacade.queryPagedByTypeAndKey(pagination, appId, uin, getContext(),
				addGlobalCallback(new AchievePageCallbackListener(this)));
	}

	public final View createItemView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.achievementItem, null);
	}

	public final ItemPresenter createItemPresenter(View itemView) {
		return new AchievementRow(this, itemView);
	}

	public final void onBindItem(ItemPresenter presenter, Object item) {
		((AchievementRow) presenter).bind(item);
	}

	public final void onRecycleItem(ItemPresenter presenter) {
		((AchievementRow) presenter).bind(null);
	}

	public final void onItemClick(Object item, ItemPresenter presenter) {
	}

	public final View createFooterView(LayoutInflater inflater) {
		TextView footer = new TextView(getContext());
		footer.setText(StringRes.listMore);
		return footer;
	}

	public final void setFooterLoading(View footerView, boolean loading) {
		((TextView) footerView).setText(loading ? StringRes.listLoading : StringRes.listMore);
	}

	public final View createBlankView(LayoutInflater inflater) {
		return new TextView(getContext());
	}

	public final void prepareBlankView(View blankView) {
		((TextView) blankView).setText(StringRes.listLoading);
	}

	public final void showEmptyView(View blankView) {
		((TextView) blankView).setText(StringRes.achievementEmpty);
	}

	/**
	 * One achievement row, read through AchieveInfoAdapter.
	 */
	static final class AchievementRow extends ItemPresenter {
		final AchieveInfoAdapter model;
		final TextView nameView;
		final TextView textView;
		final TextView descriptionView;
		final TextView progressView;

		AchievementRow(AppStatsWriter owner, View itemView) {
			model = new AchieveInfoAdapter(owner);
			nameView = (TextView) itemView.findViewById(IdRes.achievementName);
			textView = (TextView) itemView.findViewById(IdRes.achievementText);
			descriptionView = (TextView) itemView.findViewById(IdRes.achievementDescription);
			progressView = (TextView) itemView.findViewById(IdRes.achievementProgress);
		}

		final void bind(Object item) {
			model.setItem(item);
			nameView.setText(item == null ? null : model.getTitle());
			textView.setText(item == null ? null : model.getSubtitle());
			descriptionView.setText(item == null ? null : model.getDescription());
			progressView.setText(item == null ? null : model.getSummary());
		}
	}
}
