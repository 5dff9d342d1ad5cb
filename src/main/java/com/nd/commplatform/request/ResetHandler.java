package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

import java.util.List;

/**
 * Paged list of a user's friends (page 207, command 308 with the user as FriendUin). The uin
 * arrives under "uin" in bundle 118.
 */
public class ResetHandler extends NdFrameInnerContent implements PageListDelegate {
	final PageListView pageList = new PageListView();
	private final UserListAdapter adapter = new UserListAdapter();
	private ListView listView;
	private String uin;

	public ResetHandler(Context context) {
		super(context);
	}

	/**
	 * appKey is the app whose page asks; the list is the same for every app.
	 */
	public static void show(String uin, String appKey) {
		DataBundle bundle = new DataBundle(118);
		bundle.put("uin", uin);
		bundle.put("appKey", appKey);
		EventDispatcher.dispatch(207, bundle);
	}

	/**
	 * Gives each friend the name the stranger lists show (UserTextFormatter.displayName); the
	 * items stay NdFriendUserInfo, as StrangerInfoBinder reads them.
	 */
	static NdPageList toStrangerPageList(NdPageList page) {
		if (page != null && page.getList() != null) {
			List friends = page.getList();
			for (int i = 0; i < friends.size(); i++) {
				NdFriendUserInfo friend = (NdFriendUserInfo) friends.get(i);
				friend.getUserInfo().setNickName(UserTextFormatter.displayName(
						friend.getUserInfo().getUin(), friend.getUserInfo().getNickName()));
			}
		}
		return page;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		listView = (ListView) inflater.inflate(LayoutRes.pageList, null, false);
		return listView;
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.userFriendsTitle);
		cancelable = false;
		interactive = true;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View view) {
		setBackgroundResource(ResDimen.contentBackground);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int direction) {
		DataBundle bundle = EventDispatcher.getBundle(118);
		if (bundle != null) {
			uin = (String) bundle.get("uin");
			EventDispatcher.removeBundle(118);
		}
		if (visible && uin != null) {
			pageList.setup(getContext(), listView, this, adapter);
			pageList.load();
		}
	}

	public final View createItemView(LayoutInflater inflater) {
		View itemView = inflater.inflate(LayoutRes.userListItem, null);
		itemView.setBackgroundResource(DrawableIds.userListItemBackground);
		return itemView;
	}

	public final ItemPresenter createItemPresenter(View itemView) {
		return new ExtendedItemPresenter((NdUserListItem) itemView, new StrangerInfoBinder(this));
	}

	public final void onBindItem(ItemPresenter presenter, Object item) {
		((ExtendedItemPresenter) presenter).bind(item);
	}

	public final void onRecycleItem(ItemPresenter presenter) {
		((ExtendedItemPresenter) presenter).clear();
	}

	public final void onItemClick(Object item, ItemPresenter presenter) {
		UserInfoLauncher.show(((NdFriendUserInfo) item).getUserInfo().getUin());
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

	public final void prepareBlankView(View blankView) {
		((NdListBlankView) blankView).setMode(0);
	}

	public final void showEmptyView(View blankView) {
		((NdListBlankView) blankView).setBlankText(StringRes.friendListEmpty);
	}

	public final void loadPage(int pageIndex) {
		FriendListCallback2 callback = new FriendListCallback2(this);
		addGlobalCallback(callback);
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(adapter.getPageSize());
		PlatformFacade.queryPagedByKey(uin, pagination, getContext(), callback);
	}
}
