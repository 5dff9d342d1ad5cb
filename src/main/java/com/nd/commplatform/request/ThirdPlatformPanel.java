package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.entry.ThirdPlatformUserInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdInviteFriendListItem;

import java.util.List;

/**
 * The users of a third-party platform, page after page; a row's invite button binds that platform
 * account to the logged-in account. The platform comes in bundle 4004.
 */
public class ThirdPlatformPanel extends NdFrameInnerContent implements PageListDelegate {

	/** The logged-in account the chosen users are bound to. */
	String accountKey;
	/** Drives the paged list. */
	final PageListView content = new PageListView();

	private NdThirdPartyPlatform platform;
	private ListView listView;
	private final UserListAdapter adapter = new UserListAdapter();
	private final ThirdPlatformUserCallback clickListener2 = new ThirdPlatformUserCallback(this);

	public ThirdPlatformPanel(Context context) {
		super(context);
	}

	/**
	 * Binds each user's platform account (its id) to the account: ThirdPlatformOAuthRequest.
	 */
	static void bindUsers(List users, String accountKey) {
		Context context = EventDispatcher.getContext();
		for (Object item : users) {
			ThirdPlatformUserInfo user = (ThirdPlatformUserInfo) item;
			PlatformFacade.queryRecentUsers(user.getId(), accountKey, context, new BindUserCallback(context));
		}
	}

	/**
	 * Tells how one binding of bindUsers ended.
	 */
	static final class BindUserCallback extends com.nd.commplatform.NdCallbackListener {
		private final Context context;

		BindUserCallback(Context context) {
			this.context = context;
		}

		@Override
		public void onResult(int code, Object data) {
			if (code == 0) {
				ToastUtil.showDefault(context);
			} else {
				ToastUtil.showError(this, context, code);
			}
		}
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.thirdPartyUsersTitle);
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		listView = new ListView(getContext());
		return listView;
	}

	@Override
	protected final void onViewCreated(View view) {
		content.setup(getContext(), listView, this, adapter);
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (!partly) {
			return;
		}
		DataBundle bundle = EventDispatcher.getBundle(4004);
		if (bundle != null) {
			platform = (NdThirdPartyPlatform) bundle.get("platform");
			EventDispatcher.removeBundle(bundle);
		}
		accountKey = PlatformFacade.getLoginUserId();
		if (platform != null) {
			content.load();
		}
	}

	public final void loadPage(int pageIndex) {
		NdPagination page = new NdPagination();
		page.setPageIndex(pageIndex + 1);
		page.setPageSize(adapter.getPageSize());
		PlatformFacade.queryPagedWithMode(page, Integer.parseInt(platform.getId()), getContext(),
				addGlobalCallback(new ThirdPlatformPageCallbackListener(this)));
	}

	public final View createItemView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.inviteFriendItem, null);
	}

	public final ItemPresenter createItemPresenter(View itemView) {
		ThirdPlatformFriendPresenter presenter = new ThirdPlatformFriendPresenter((NdInviteFriendListItem) itemView);
		presenter.setListener(clickListener2);
		return presenter;
	}

	public final void onBindItem(ItemPresenter presenter, Object item) {
		((ThirdPlatformFriendPresenter) presenter).bind((ThirdPlatformUserInfo) item);
	}

	public final void onRecycleItem(ItemPresenter presenter) {
		((ThirdPlatformFriendPresenter) presenter).clear();
	}

	/** A row acts through its invite button (ThirdPlatformFriendPresenter). */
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
		((TextView) blankView).setText(StringRes.thirdPartyUsersEmpty);
	}
}
