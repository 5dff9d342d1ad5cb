/*
 * Shows a paged list of stranger users and opens a user's profile when one is tapped. It
 * implements PageListDelegate for a PageListView, supplying item, footer and blank views, binding
 * each NdStrangerUserInfo through an ExtendedItemPresenter, and loading pages on request. loadPage
 * queries PlatformFacade with a one-based NdPagination and a StrangerListPageCallback registered
 * with the frame. requestStrangerList only dispatches event 3002; the list is set up and loaded
 * again each time the content becomes visible.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.AttributeSet;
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

import java.util.List;

public class StrangerListContent extends NdFrameInnerContent implements PageListDelegate {
	private ListView			listView;
	/**
	 * Presenter and adapter are created with the object and reused; onVisibilityChanged wires them
	 * to listView.
	 */
	PageListView				listPresenter					= new PageListView();
	private UserListAdapter	userListAdapter					= new UserListAdapter();

	public StrangerListContent(Context context) {
		super(context);
	}

	public StrangerListContent(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Rewrites each user's nickname in place with UserTextFormatter.displayName of its uin and
	 * nickname and returns the same list; a null list or null inner list is returned untouched.
	 * Every element is cast to NdStrangerUserInfo.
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

	public static void requestStrangerList() {
		EventDispatcher.dispatch(3002, null);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		// The inflated root must be a ListView; it serves as both the content view and the
		// presenter's list.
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
		this.initialized = true;
		this.dirty = true;

		Context context = super.getContext();
		this.titleText = context.getString(StringRes.strangerList);
		this.cancelable = false;
		this.hintText = null;
		this.clickListener = null;

		this.interactive = true;
		this.scrollable = false;
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		if (visible) {
			// Setup and load run on every show, so each return to this screen loads again.
			listPresenter.setup(super.getContext(), listView, this, userListAdapter);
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
				new StrangerListInfoAdapter(this));
	}

	@Override
	public final void onRecycleItem(ItemPresenter presenter) {
		((ExtendedItemPresenter) presenter).clear();
	}

	@Override
	public final void showEmptyView(View view) {
		((NdListBlankView) view).setBlankText(StringRes.strangerListEmpty);
	}

	@Override
	public final void loadPage(int pageIndex) {
		PlatformFacade.getInstance();
		StrangerListPageCallback listener = new StrangerListPageCallback(this);
		// The callback is registered with the frame before the query starts.
		this.addGlobalCallback(listener);
		NdPagination pagination = new NdPagination();
		// Presenter pages are zero-based while NdPagination is one-based: pageIndex 0 requests
		// page 1.
		pagination.setPageIndex(pageIndex + 1);
		// Page size comes from the adapter, so each request matches what the adapter shows per
		// page.
		pagination.setPageSize(userListAdapter.getPageSize());
		PlatformFacade.queryPagedStatistics(pagination, super.getContext(),
				listener);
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
		// Items are NdStrangerUserInfo; the tapped user's uin selects the profile to show.
		String uin = ((NdStrangerUserInfo) item).getUserInfo().getUin();
		UserInfoLauncher.show(uin);
	}

	@Override
	public final void onBindItem(ItemPresenter presenter, Object item) {
		NdStrangerUserInfo strangerUserInfo = (NdStrangerUserInfo) item;
		((ExtendedItemPresenter) presenter).bind(strangerUserInfo);
	}
}
