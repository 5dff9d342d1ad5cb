/*
 * Shows the paged results of an advanced stranger search and opens a profile when a result is
 * tapped. sendSearchCondition stores the NdAdvanceSearch in bundle 3012 under "Condition_Key" and
 * dispatches event 3006. When this content becomes visible it takes the condition from that
 * bundle, removes the bundle and sets up the PageListView. Pages are fetched through
 * PlatformFacade.searchUsers with the stored condition, a one-based NdPagination and a
 * SearchResultPageCallback registered with the frame, while the delegate methods supply item,
 * footer and blank views and bind each NdStrangerUserInfo through an ExtendedItemPresenter.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdAdvanceSearch;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdStrangerUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

import java.util.List;

public class StrangerSearchResultContent extends NdFrameInnerContent implements
		PageListDelegate {
	private ListView			listView;
	PageListView				listPresenter					= new PageListView();
	private UserListAdapter	userListAdapter					= new UserListAdapter();
	/**
	 * Last condition received; it is kept across shows, so a show without a new bundle searches
	 * with the previous condition.
	 */
	private NdAdvanceSearch		searchCondition					= null;

	public StrangerSearchResultContent(Context context) {
		super(context);
	}

	public StrangerSearchResultContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Same in-place rewrite as in StrangerListContent: each NdStrangerUserInfo gets
	 * UserTextFormatter.displayName of its uin and nickname, and a null list or null inner list
	 * passes through.
	 */
	static NdPageList fillDisplayNames(NdPageList list) {
		if (list != null) {
			List users = list.getList();
			if (users != null) {
				int size = users.size();
				for (int i = 0; i < size; i++) {
					NdStrangerUserInfo info = (NdStrangerUserInfo) users.get(i);
					info.getUserInfo().setNickName(UserTextFormatter.displayName(
							info.getUserInfo().getUin(), info.getUserInfo().getNickName()));
				}
			}
		}
		return list;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		listView = (ListView) inflater.inflate(LayoutRes.pageList, null,
				false);
		return listView;
	}

	@Override
	protected final void onViewCreated(View view) {
		setBackgroundResource(ResDimen.contentBackground);
	}

	@Override
	protected final void onPrepareView() {
		Context context = super.getContext();
		this.initialized = true;
		this.dirty = true;

		this.titleText = context.getString(StringRes.advancedSearch);

		this.cancelable = false;
		this.hintText = null;
		this.clickListener = null;

		this.interactive = true;
		this.scrollable = false;
	}

	public static void sendSearchCondition(NdAdvanceSearch condition) {
		DataBundle bundle = new DataBundle(3012);
		bundle.put("Condition_Key", condition);
		EventDispatcher.dispatch(3006, bundle);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		if (!visible) {
			return;
		}
		DataBundle bundle = EventDispatcher.getBundle(3012);
		if (bundle != null) {
			searchCondition = (NdAdvanceSearch) bundle.get("Condition_Key");
		}
		// Removed whether or not it was found, so a later show does not read the same condition
		// again.
		EventDispatcher.removeBundle(3012);
		listPresenter.setup(super.getContext(), listView, this, userListAdapter);
		// Without any condition the presenter is still set up, but no page is loaded.
		if (searchCondition != null) {
			listPresenter.load();
		}
	}

	@Override
	public final View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.listBlank,
				null);
	}

	@Override
	public final ItemPresenter createItemPresenter(View view) {
		return new ExtendedItemPresenter((NdUserListItem) view,
				new SearchResultInfoAdapter(this));
	}

	@Override
	public final void onRecycleItem(ItemPresenter presenter) {
		((ExtendedItemPresenter) presenter).clear();
	}

	/**
	 * Shown when the search returns no users.
	 */
	@Override
	public final void showEmptyView(View view) {
		((NdListBlankView) view).setBlankText(StringRes.searchResultEmpty);
	}

	@Override
	public final void loadPage(int pageIndex) {
		PlatformFacade.getInstance();
		SearchResultPageCallback listener = new SearchResultPageCallback(this);
		this.addGlobalCallback(listener);
		NdPagination pagination = new NdPagination();
		// Presenter pages are zero-based and NdPagination is one-based: pageIndex 0 requests page
		// 1.
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(userListAdapter.getPageSize());
		// searchCondition is the one read in onVisibilityChanged; loading only starts once it is
		// non-null.
		PlatformFacade.searchUsers(searchCondition, pagination,
				super.getContext(), listener);
	}

	@Override
	public final void prepareBlankView(View view) {
		((NdListBlankView) view).setMode(0);
	}

	@Override
	public final View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.listFooter, null);
	}

	@Override
	public final View createItemView(LayoutInflater inflater) {
		NdUserListItem itemView = (NdUserListItem) inflater.inflate(
				LayoutRes.userListItem, null);
		itemView.setBackgroundResource(DrawableIds.userListItemBackground);
		return itemView;
	}

	@Override
	public final void setFooterLoading(View headerView, boolean visible) {
		((NdListViewFooter) headerView).setLoading(visible);
	}

	@Override
	public final void onItemClick(Object item, ItemPresenter presenter) {
		String uin = ((NdStrangerUserInfo) item).getUserInfo().getUin();
		UserInfoLauncher.show(uin);
	}

	@Override
	public final void onBindItem(ItemPresenter presenter, Object item) {
		NdStrangerUserInfo strangerUserInfo = (NdStrangerUserInfo) item;
		((ExtendedItemPresenter) presenter).bind(strangerUserInfo);
	}
}
