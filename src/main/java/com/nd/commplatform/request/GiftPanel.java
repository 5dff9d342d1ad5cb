package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

/**
 * The user's friends who play an app (page WhoPlayNavigator.PAGE_ID, command 334), page by page;
 * a tap opens the friend's profile, the title bar's button the invite page (GamePanel). The page
 * reads bundle PAGE_ID: "appId".
 */
public class GiftPanel extends NdFrameInnerContent implements PageListDelegate {

	/** Drives the paged list. */
	final PageListView content = new PageListView();

	private final UserListAdapter adapter = new UserListAdapter();
	private ListView listView;
	private int appId;

	public GiftPanel(Context context) {
		super(context);
	}

	@Override
	protected final void onPrepareView() {
		DataBundle bundle = EventDispatcher.getBundle(WhoPlayNavigator.PAGE_ID);
		appId = PlatformFacade.getAppId();
		if (bundle != null) {
			Integer id = bundle.get("appId");
			if (id != null) {
				appId = id.intValue();
			}
			EventDispatcher.removeBundle(WhoPlayNavigator.PAGE_ID);
		}
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.whoPlayTitle);
		cancelable = true;
		hintText = getContext().getString(StringRes.inviteTitle);
		clickListener = new View.OnClickListener() {
			public void onClick(View v) {
				GamePanel.open(null, appId);
			}
		};
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		listView = (ListView) inflater.inflate(LayoutRes.pageList, null, false);
		return listView;
	}

	@Override
	protected final void onViewCreated(View view) {
		content.setup(getContext(), listView, this, adapter);
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (partly) {
			content.load();
		}
	}

	public final void loadPage(int pageIndex) {
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(adapter.getPageSize());
		PlatformFacade.queryPagedAchievements(pagination, appId, getContext(),
				addGlobalCallback(new GiftPageCallbackListener(this)));
	}

	public final View createItemView(LayoutInflater inflater) {
		View itemView = inflater.inflate(LayoutRes.userListItem, null);
		itemView.setBackgroundResource(DrawableIds.userListItemBackground);
		return itemView;
	}

	public final ItemPresenter createItemPresenter(View itemView) {
		return new ExtendedItemPresenter((NdUserListItem) itemView, new PlayerModel());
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
		((NdListBlankView) blankView).setBlankText(StringRes.whoPlayEmpty);
	}

	/** Reads a friend's row: nickname, mood and portrait. */
	private static final class PlayerModel extends StrangerInfoAdapter {
		@Override
		public String getName() {
			return ((NdFriendUserInfo) item).getUserInfo().getNickName();
		}

		@Override
		public String getSubtitle() {
			return ((NdFriendUserInfo) item).getEmotion();
		}

		@Override
		public String getId() {
			return ((NdFriendUserInfo) item).getUserInfo().getUin();
		}

		@Override
		public String getTag() {
			return ((NdFriendUserInfo) item).getUserInfo().getCheckSum();
		}
	}
}
