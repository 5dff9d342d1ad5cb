package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.entry.DynamicInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdUserListItem;

import java.util.List;

/**
 * Paged list of a user's news (page 209, command 402), the user's signature above it. The uin,
 * app key and signature arrive under "uin", "appKey" and "signature" in bundle 120.
 */
public class SubmitHandler extends NdFrameInnerContent implements PageListDelegate {
	final PageListView listPresenter = new PageListView();
	View rootView;
	private final UserListAdapter adapter = new UserListAdapter();
	private ListView listView;
	private String uin;
	private TextView signatureView;

	public SubmitHandler(Context context) {
		super(context);
	}

	/**
	 * appKey is the app whose page asks; the news are the same for every app.
	 */
	public static void show(String uin, String appKey, String signature) {
		DataBundle bundle = new DataBundle(120);
		bundle.put("uin", uin);
		bundle.put("appKey", appKey);
		bundle.put("signature", signature);
		EventDispatcher.dispatch(209, bundle);
	}

	/**
	 * Leaves out the news that have nothing to show (no text).
	 */
	static void prepareList(SubmitHandler owner, NdPageList page) {
		if (page == null || page.getList() == null) {
			return;
		}
		List news = page.getList();
		for (int i = news.size() - 1; i >= 0; i--) {
			DynamicInfo info = (DynamicInfo) news.get(i);
			if (info.getMsgContent() == null || info.getMsgContent().getContent() == null
					|| info.getMsgContent().getContent().trim().length() == 0) {
				news.remove(i);
			}
		}
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		rootView = inflater.inflate(LayoutRes.userNews, null, false);
		listView = (ListView) rootView.findViewById(IdRes.userNewsList);
		signatureView = (TextView) rootView.findViewById(IdRes.userNewsSignature);
		return rootView;
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.userNewsTitle);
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
		DataBundle bundle = EventDispatcher.getBundle(120);
		if (bundle != null) {
			uin = (String) bundle.get("uin");
			String signature = (String) bundle.get("signature");
			signatureView.setText(signature == null ? "" : signature);
			EventDispatcher.removeBundle(120);
		}
		if (visible && uin != null) {
			listPresenter.setup(getContext(), listView, this, adapter);
			listPresenter.load();
		}
	}

	public final View createItemView(LayoutInflater inflater) {
		View itemView = inflater.inflate(LayoutRes.userListItem, null);
		itemView.setBackgroundResource(DrawableIds.userListItemBackground);
		return itemView;
	}

	public final ItemPresenter createItemPresenter(View itemView) {
		return new ExtendedItemPresenter((NdUserListItem) itemView, new NewsModel());
	}

	public final void onBindItem(ItemPresenter presenter, Object item) {
		((ExtendedItemPresenter) presenter).bind(item);
	}

	public final void onRecycleItem(ItemPresenter presenter) {
		((ExtendedItemPresenter) presenter).clear();
	}

	/** A news row only shows the news. */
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
		((NdListBlankView) blankView).setBlankText(StringRes.userNewsEmpty);
	}

	public final void loadPage(int pageIndex) {
		SubmitHandlerPageCallback callback = new SubmitHandlerPageCallback(this);
		addGlobalCallback(callback);
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(adapter.getPageSize());
		PlatformFacade.queryPagedByTag(uin, pagination, getContext(), callback);
	}

	/** Reads a news row: its text, its time and its author's portrait. */
	private static final class NewsModel extends StrangerInfoAdapter {
		@Override
		public String getName() {
			return ((DynamicInfo) item).getMsgContent().getContent();
		}

		@Override
		public String getSubtitle() {
			return ((DynamicInfo) item).getSendTime();
		}

		@Override
		public String getId() {
			return ((DynamicInfo) item).getUin();
		}
	}
}
