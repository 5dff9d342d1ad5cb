package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdFriendAppInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

/**
 * Paged list of the games a user plays (page 208, command 331). The uin and the user's nickname
 * arrive under "uin" and "nickName" in bundle 119.
 */
public class SaveHandler extends NdFrameInnerContent implements PageListDelegate {
	final PageListView pageView = new PageListView();
	private final UserListAdapter adapter = new UserListAdapter();
	private ListView listView;
	private String uin;
	private String nickName;

	public SaveHandler(Context context) {
		super(context);
	}

	public static void show(String uin, String nickName) {
		DataBundle bundle = new DataBundle(119);
		bundle.put("uin", uin);
		bundle.put("nickName", nickName);
		EventDispatcher.dispatch(208, bundle);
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
		titleText = getContext().getString(StringRes.userGamesTitle);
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
		DataBundle bundle = EventDispatcher.getBundle(119);
		if (bundle != null) {
			uin = (String) bundle.get("uin");
			nickName = (String) bundle.get("nickName");
			EventDispatcher.removeBundle(119);
			titleText = getContext().getString(StringRes.userGamesTitle) + " - "
					+ UserTextFormatter.displayName(uin, nickName);
			notifyOuterFrame();
		}
		if (visible && uin != null) {
			pageView.setup(getContext(), listView, this, adapter);
			pageView.load();
		}
	}

	public final View createItemView(LayoutInflater inflater) {
		View itemView = inflater.inflate(LayoutRes.userListItem, null);
		itemView.setBackgroundResource(DrawableIds.userListItemBackground);
		return itemView;
	}

	public final ItemPresenter createItemPresenter(View itemView) {
		return new ExtendedItemPresenter((NdUserListItem) itemView, new AppModel());
	}

	public final void onBindItem(ItemPresenter presenter, Object item) {
		((ExtendedItemPresenter) presenter).bind(item);
	}

	public final void onRecycleItem(ItemPresenter presenter) {
		((ExtendedItemPresenter) presenter).clear();
	}

	/** A game row only shows the game. */
	public final void onItemClick(Object item, ItemPresenter presenter) {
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
		((NdListBlankView) blankView).setBlankText(StringRes.userGamesEmpty);
	}

	public final void loadPage(int pageIndex) {
		PageListCallback callback = new PageListCallback(this);
		addGlobalCallback(callback);
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(adapter.getPageSize());
		PlatformFacade.queryPagedByString(uin, pagination, getContext(), callback);
	}

	/** Reads a game row: name and description. */
	private static final class AppModel extends StrangerInfoAdapter {
		@Override
		public String getName() {
			NdFriendAppInfo app = (NdFriendAppInfo) item;
			return app.getBaseAppInfo() == null ? null : app.getBaseAppInfo().getName();
		}

		@Override
		public CharSequence getDescription() {
			return ((NdFriendAppInfo) item).getDescription();
		}
	}
}
