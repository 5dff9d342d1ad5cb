package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdInviteFriendListItem;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Invites friends to play an app (page PAGE_ID): the user's friends page by page (command 308); a
 * tap ticks or unticks a friend, the title bar's button sends each ticked friend the invitation as
 * a message (command 411), and the share button hands the app's link to another app. A friend
 * invited once shows as invited. The page reads bundle PAGE_ID: "appId" and "text" (the
 * invitation; null for the usual one).
 */
public class GamePanel extends NdFrameInnerContent implements PageListDelegate {

	/** The invite page's id, also the key of its bundle. */
	static final int PAGE_ID = InviteNavigator.PAGE_ID;

	/** The friends invited so far, by app. */
	private static final Map<Integer, Set<String>> invited = new HashMap<Integer, Set<String>>();

	/** Drives the paged list. */
	final PageListView content = new PageListView();

	/** The app's page in the app centre, which the invitation and the share carry. */
	String shareUrl;

	private final UserListAdapter adapter = new UserListAdapter();
	private ListView listView;
	private int appId;
	private String text;

	public GamePanel(Context context) {
		super(context);
	}

	/**
	 * Opens the invite page for app appId; text is the invitation, null for the usual one.
	 */
	public static void open(String text, int appId) {
		DataBundle bundle = new DataBundle(PAGE_ID);
		bundle.put("appId", appId);
		bundle.put("text", text);
		EventDispatcher.dispatch(PAGE_ID, bundle);
	}

	private static synchronized Set<String> invitedTo(int appId) {
		Set<String> uins = invited.get(appId);
		if (uins == null) {
			uins = new HashSet<String>();
			invited.put(appId, uins);
		}
		return uins;
	}

	/**
	 * The friends of a page as rows of this page.
	 */
	static NdPageList convertPage(NdPageList page) {
		if (page != null && page.getList() != null) {
			List items = new ArrayList();
			for (Object friend : page.getList()) {
				items.add(new GameItem((NdFriendUserInfo) friend, false));
			}
			page.setList(items);
		}
		return page;
	}

	static String getShareTitle(GamePanel panel) {
		return panel.getContext().getString(StringRes.inviteShareTitle);
	}

	/**
	 * Friends are listed: the title bar's button may send the invitations.
	 */
	static void onPageLoaded(GamePanel panel) {
		if (!panel.cancelable) {
			panel.cancelable = true;
			panel.notifyOuterFrame();
		}
	}

	@Override
	protected final void onPrepareView() {
		DataBundle bundle = EventDispatcher.getBundle(PAGE_ID);
		appId = PlatformFacade.getAppId();
		if (bundle != null) {
			Integer id = bundle.get("appId");
			if (id != null) {
				appId = id.intValue();
			}
			text = bundle.get("text");
			EventDispatcher.removeBundle(PAGE_ID);
		}
		shareUrl = PlatformFacade.resolveUrlWithPath(ServerConfig.appCenterPath) + "?id=" + appId;
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.inviteTitle);
		cancelable = false;
		hintText = getContext().getString(StringRes.inviteSend);
		clickListener = new View.OnClickListener() {
			public void onClick(View v) {
				sendInvitations();
			}
		};
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		View view = inflater.inflate(LayoutRes.invitePage, null, false);
		listView = (ListView) view.findViewById(IdRes.inviteList);
		view.findViewById(IdRes.inviteShare).setOnClickListener(new GameShareClickListener(this));
		return view;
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

	/**
	 * Sends the invitation to each ticked friend not invited yet.
	 */
	final void sendInvitations() {
		String message = text != null ? text : getContext().getString(StringRes.inviteMessage, shareUrl);
		int sent = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			GameItem item = (GameItem) adapter.getItem(i);
			if (item.isActive() && !item.isLocked()) {
				NdMsgContent msg = new NdMsgContent();
				msg.setContent(message);
				PlatformFacade.sendMessage(item.info.getUserInfo().getUin(), msg, getContext(),
						addGlobalCallback(new InviteSentCallback(this, item)));
				sent++;
			}
		}
		ToastUtil.show(getContext(), sent == 0 ? StringRes.inviteNone : StringRes.inviteSending);
	}

	public final void loadPage(int pageIndex) {
		NdPagination pagination = new NdPagination();
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(adapter.getPageSize());
		PlatformFacade.queryPagedByKey(null, pagination, getContext(),
				addGlobalCallback(new GamePageCallbackListener(this)));
	}

	public final View createItemView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.inviteFriendItem, null);
	}

	public final ItemPresenter createItemPresenter(View itemView) {
		return new InviteFriendPresenter((NdInviteFriendListItem) itemView, new GameInfoAdapter(this));
	}

	/** A friend invited to the app before shows as invited. */
	public final void onBindItem(ItemPresenter presenter, Object item) {
		GameItem friend = (GameItem) item;
		if (invitedTo(appId).contains(friend.info.getUserInfo().getUin())) {
			friend.locked = true;
		}
		((InviteFriendPresenter) presenter).bind(item);
	}

	public final void onRecycleItem(ItemPresenter presenter) {
		((InviteFriendPresenter) presenter).clear();
	}

	/** A tap ticks or unticks the friend. */
	public final void onItemClick(Object item, ItemPresenter presenter) {
		((InviteFriendPresenter) presenter).performAction();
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

	/**
	 * Marks a friend invited once the message went out.
	 */
	static final class InviteSentCallback extends NdCallbackListener {
		private final GamePanel owner;
		private final GameItem item;

		InviteSentCallback(GamePanel owner, GameItem item) {
			this.owner = owner;
			this.item = item;
		}

		@Override
		public void onResult(int code, Object data) {
			if (code != 0) {
				ToastUtil.showError(this, owner.getContext(), code);
				return;
			}
			invitedTo(owner.appId).add(item.info.getUserInfo().getUin());
			item.locked = true;
			item.active = false;
			owner.adapter.notifyDataSetChanged();
			ToastUtil.show(owner.getContext(), owner.getContext().getString(StringRes.inviteDone,
					item.info.getUserInfo().getNickName()));
		}
	}
}
