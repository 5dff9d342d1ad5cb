package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

/**
 * Paged list of the strangers of one category of the search menu (page 3004). The category
 * arrives under "category" in bundle 3013 (CategoryListContent.show).
 */
public class StrangerRecommendContent extends NdFrameInnerContent implements PageListDelegate {
	private ListView listView;
	PageListView listPresenter = new PageListView();
	private UserListAdapter userListAdapter = new UserListAdapter();
	private int category;

	public StrangerRecommendContent(Context context) {
		super(context);
	}

	/**
	 * Shows each user under the name UserTextFormatter gives, as the other stranger lists do.
	 */
	static NdPageList convertPageList(NdPageList list) {
		return StrangerListContent.fillDisplayNames(list);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		listView = (ListView) inflater.inflate(LayoutRes.pageList, null, false);
		return listView;
	}

	@Override
	protected final void onViewCreated(View view) {
		setBackgroundResource(ResDimen.contentBackground);
	}

	@Override
	protected final void onPrepareView() {
		DataBundle bundle = EventDispatcher.getBundle(3013);
		if (bundle != null && bundle.get("category") != null) {
			category = (Integer) bundle.get("category");
		}
		EventDispatcher.removeBundle(3013);
		this.initialized = true;
		this.dirty = true;
		this.titleText = getContext().getString(category == 0 ? StringRes.secondCategory
				: StringRes.thirdCategory);
		this.cancelable = false;
		this.interactive = true;
		this.scrollable = false;
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		if (visible) {
			listPresenter.setup(getContext(), listView, this, userListAdapter);
			listPresenter.load();
		}
	}

	public final View createItemView(LayoutInflater inflater) {
		NdUserListItem itemView = (NdUserListItem) inflater.inflate(LayoutRes.userListItem, null);
		itemView.setBackgroundResource(DrawableIds.userListItemBackground);
		return itemView;
	}

	public final ItemPresenter createItemPresenter(View view) {
		return new ExtendedItemPresenter((NdUserListItem) view, new RecommendInfoAdapter(this));
	}

	public final void onBindItem(ItemPresenter presenter, Object item) {
		((ExtendedItemPresenter) presenter).bind((NdStrangerUserInfo) item);
	}

	public final void onRecycleItem(ItemPresenter presenter) {
		((ExtendedItemPresenter) presenter).clear();
	}

	public final void onItemClick(Object item, ItemPresenter presenter) {
		UserInfoLauncher.show(((NdStrangerUserInfo) item).getUserInfo().getUin());
	}

	public final View createFooterView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.listFooter, null);
	}

	public final void setFooterLoading(View footerView, boolean loading) {
		((NdListViewFooter) footerView).setLoading(loading);
	}

	public final View createBlankView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.listBlank, null);
	}

	public final void prepareBlankView(View view) {
		((NdListBlankView) view).setMode(0);
	}

	public final void showEmptyView(View view) {
		((NdListBlankView) view).setBlankText(StringRes.strangerListEmpty);
	}

	public final void loadPage(int pageIndex) {
		RecommendPageCallback listener = new RecommendPageCallback(this);
		addGlobalCallback(listener);
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(userListAdapter.getPageSize());
		PlatformFacade.queryPagedList(category, pagination, getContext(), listener);
	}
}
