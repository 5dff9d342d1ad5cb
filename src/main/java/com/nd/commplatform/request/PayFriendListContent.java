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
 * Lists the user's cached friends so one can be picked. The pick is written as "uin" into bundle
 * 5002.
 */
public class PayFriendListContent extends NdFrameInnerContent implements
        ListCallback, DataCallback {
    /**
     * Created with the page, so cached pages survive hiding and showing it again.
     */
    private PageCache pageCache = new PageCache(100000);
    private ListView listView;

    PageListView pageLoader = new PageListView();

    public PayFriendListContent(Context context) {
        super(context);
    }

    @Override
    protected final void onPrepareView() {
        initialized = true;
        dirty = true;
        titleText = getContext().getString(StringRes.pay_friend_title);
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
            pageLoader.init(super.getContext(), listView, this, pageCache);
            // 设置数据加载器
            pageLoader.setDataSource(this);
            pageLoader.load();
        }
    }

    @Override
    public final View createBlankView(LayoutInflater inflater) {
        return (NdListBlankView) inflater.inflate(LayoutRes.list_blank, null);
    }

    @Override
    public final void bindItem(final ListItem listItem, final Object data) {
        // Items always come from createItem, so this cast holds.
        final ContactItemPresenter adapter = (ContactItemPresenter) listItem;
        adapter.bind((ContactNote) data);
    }

    @Override
    public final ListItem createItem(View itemView) {
        return new ContactItemPresenter((NdPayFriendListItem) itemView,
                new ContactItemBinder());
    }

    @Override
    public final View createFooterView(LayoutInflater inflater) {
        return (NdListViewFooter) inflater.inflate(LayoutRes.list_footer, null);
    }

    @Override
    public final void updateFooter(View footerView, boolean success) {
        ((NdListViewFooter) footerView).showLoading(success);
    }

    @Override
    public final void showBlankLoading(View view) {
        ((NdListBlankView) view).setBlankState(0);
    }

    @Override
    public final void onLoadComplete() {
    }

    @Override
    public final void clearItem(ListItem item) {
        ((ContactItemPresenter) item).clear();
    }

    @Override
    public final void onItemUpdated(Object data, ListItem item) {
    }

    @Override
    public final void onItemsSelected(ListCallback.Entry[] entries) {
        if (entries != null && entries.length > 0) {
            ((ContactNote) entries[0].data).getUin();
            // Only the first selected entry is used.
            String uin = ((ContactNote) entries[0].data).getUin();
            // The chosen friend is handed to the pending request bundle
            DataBundle data = EventDispatcher.getBundle(5002);
            // Without bundle 5002 the selection is dropped and no event is sent.
            if (null != data) {
                data.put("uin", uin);
                EventDispatcher.dispatch(1207, null);
            }
        }
    }

    @Override
    public final void loadPage(final int page) {
        // The page number is ignored. All cached friends go into one page with index 1 whose size
        // is the list size, e.g. 7 friends give one page of 7 and a total of 7. getCachedEntries
        // must not return null.
        List friendsList = ProfileService.getInstance()
                .getCachedEntries();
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
    public final void showBlankEmpty(View view) {
        ((NdListBlankView) view).setBlankText(StringRes.pay_friend_empty);
        cancelable = false;
        notifyOuterFrame();
    }
}
