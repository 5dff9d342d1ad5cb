package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdPayFriendListItem;

import java.util.List;

/**
 * Lists the user's friends so one can be picked. Asking a friend to pay (1206), the pick is written
 * as "uin" into bundle 5002; from the message page's Write (110), the pick is written to.
 */
public class PayFriendListContent extends NdFrameInnerContent implements
        PageListDelegate {
    /**
     * The rows of the list; created with the page and filled again each time it shows.
     */
    private UserListAdapter pageCache = new UserListAdapter();
    private ListView listView;

    PageListView pageLoader = new PageListView();

    public PayFriendListContent(Context context) {
        super(context);
    }

    @Override
    protected final void onPrepareView() {
        initialized = true;
        dirty = true;
        titleText = getContext().getString(EventDispatcher.getBundle(5002) != null
                ? StringRes.pay_friend_title : StringRes.write_friend_title);
        cancelable = true;
        hintText = getContext().getString(StringRes.pay_friend_hint);
        clickListener = new ButtonListener(this, (byte) 0);
        interactive = false;
        scrollable = false;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutRes.pay_friend_list, null, false);
        listView = (ListView) view.findViewById(IdRes.friend_list);
        return view;
    }

    @Override
    protected final void onViewCreated(View contentView) {
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int message) {
        if (visible) {
            // The loader is re-initialised and reloaded every time the page becomes visible.
            pageLoader.setup(super.getContext(), listView, this, pageCache);
            pageLoader.load();
        }
    }

    @Override
    public final View createBlankView(LayoutInflater inflater) {
        return (NdListBlankView) inflater.inflate(LayoutRes.list_blank, null);
    }

    @Override
    public final void onBindItem(final ItemPresenter listItem, final Object data) {
        // Items always come from createItemPresenter, so this cast holds.
        final ContactItemPresenter adapter = (ContactItemPresenter) listItem;
        adapter.bind((ContactNote) data);
    }

    @Override
    public final ItemPresenter createItemPresenter(View itemView) {
        return new ContactItemPresenter((NdPayFriendListItem) itemView,
                new ContactItemBinder());
    }

    @Override
    public final View createFooterView(LayoutInflater inflater) {
        return (NdListViewFooter) inflater.inflate(LayoutRes.list_footer, null);
    }

    @Override
    public final void setFooterLoading(View footerView, boolean success) {
        ((NdListViewFooter) footerView).setLoading(success);
    }

    @Override
    public final void prepareBlankView(View view) {
        ((NdListBlankView) view).setMode(0);
    }

    @Override
    public final void onRecycleItem(ItemPresenter item) {
        ((ContactItemPresenter) item).clear();
    }

    @Override
    public final void onItemClick(Object item, ItemPresenter presenter) {
        if (item != null) {
            // The friend tapped is the one asked to pay.
            String uin = ((ContactNote) item).getUin();
            // The chosen friend is handed to the pending request bundle
            DataBundle data = EventDispatcher.getBundle(5002);
            // Without bundle 5002 the friend is written to.
            if (null != data) {
                data.put("uin", uin);
                EventDispatcher.dispatch(1207, null);
            } else {
                ActionHandler.show(uin);
            }
        }
    }

    @Override
    public final void loadPage(final int page) {
        // The page number is ignored. All cached friends go into one page with index 1 whose size
        // is the list size, e.g. 7 friends give one page of 7 and a total of 7. getCachedEntries
        // must not return null. A list that no friends page has loaded yet is loaded first.
        if (!ContactNoteCache.getInstance().isLoaded()) {
            PlatformFacade.addObserver(new FriendListCallbackBase() {
                public void onListLoaded(List list) {
                    PlatformFacade.removeObserver(this);
                    loadPage(page);
                }
            });
            return;
        }
        List friendsList = PlatformFacade.getCachedEntries();
        NdPageList pageList = new NdPageList();
        NdPagination pagination = new NdPagination();
        pagination.setPageIndex(1);
        pagination.setPageSize(friendsList.size());
        pageList.setPagination(pagination);
        pageList.setTotalCount(friendsList.size());
        pageList.setList(friendsList);
        pageLoader.onPageLoaded(null, 0, pageList);
    }

    @Override
    public final View createItemView(LayoutInflater inflater) {
        return (NdPayFriendListItem) inflater.inflate(LayoutRes.pay_friend_item, null);
    }

    /**
     * An empty list makes the page non-cancelable, and the outer frame is told of the change.
     */
    @Override
    public final void showEmptyView(View view) {
        ((NdListBlankView) view).setBlankText(StringRes.pay_friend_empty);
        cancelable = false;
        notifyOuterFrame();
    }
}
