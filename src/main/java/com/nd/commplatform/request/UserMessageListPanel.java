/*
 * Paged list of user message threads built on BaseListPanel, acting as its own PageListDelegate.
 * loadPage requests pages through PlatformFacade.queryPagedRanking with a UserMessagePageCallback.
 * That callback is registered on ownerFrame when one has been set. Rows are NdUserMsgInfo items
 * bound through MessageListItemHolder, and each holder gets its own UserMessageItemListener.
 * Clicking a row marks it read and opens ChatFrame for that user. formatNames is a static helper
 * that rewrites each item's nickname to its formatted display name in place and returns the same
 * list.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.entry.NdBaseUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdUserMsgInfo;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;
import com.nd.commplatform.widget.NdMessageListItem;

import java.util.List;

/**
 * 用户消息列表面板
 * 
 */
public class UserMessageListPanel extends BaseListPanel implements PageListDelegate {
    public UserMessageListPanel(Context context) {
        super(context);
    }

    /** 把列表中每个用户的昵称换成格式化后的显示名 */
    static NdPageList formatNames(NdPageList list) {
        if (list != null) {
            List items = list.getList();
            if (items != null) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    NdBaseUserInfo info = ((NdUserMsgInfo) items.get(i)).getUserInfo();
                    // The nickname is overwritten in the shared user info object, so anything else
                    // holding that object sees the formatted name.
                    info.setNickName(UserTextFormatter.displayName(info.getUin(), info.getNickName()));
                }
            }
        }
        return list;
    }

    @Override
    public final void setFooterLoading(View paramView, boolean paramBoolean) {
        ((NdListViewFooter) paramView).setLoading(paramBoolean);
    }

    @Override
    public final void onRecycleItem(ItemPresenter paramj) {
        ((MessageListItemHolder) paramj).clear();
    }

    @Override
    public final void onBindItem(ItemPresenter paramj, Object paramObject) {
        NdUserMsgInfo localNdMsgInfo = (NdUserMsgInfo) paramObject;
        ((MessageListItemHolder) paramj).bind(localNdMsgInfo);
    }

    @Override
    public final void onItemClick(Object paramObject, ItemPresenter paramj) {
        NdUserMsgInfo localNdMsgInfo = (NdUserMsgInfo) paramObject;
        /** 设置消息已读 */
        localNdMsgInfo.setState(true);
        // showChat puts the user in bundle 3011 and dispatches event 113; ChatFrame reads the user
        // back when it becomes visible.
        ChatFrame.showChat(localNdMsgInfo.getUserInfo());
    }

    @Override
    public final View createBlankView(LayoutInflater paramLayoutInflater) {
        return (NdListBlankView) paramLayoutInflater.inflate(LayoutRes.list_blank_view,
                null);
    }

    @Override
    public final ItemPresenter createItemPresenter(View paramView) {
        return new MessageListItemHolder((NdMessageListItem) paramView, new UserMessageItemListener(this));
    }

    @Override
    public final void loadPage(int paramInt) {
        PlatformFacade.getInstance();
        UserMessagePageCallback localc = new UserMessagePageCallback(this);
        NdPagination paramNdPagination = new NdPagination();
        // Zero-based page numbers become one-based indexes: page 1 requests index 2. Size comes
        // from the inherited listState.
        paramNdPagination.setPageIndex(paramInt + 1);
        paramNdPagination.setPageSize(listState.getPageSize());
        // The callback is added to the frame's global callbacks only if setOwnerFrame was called
        // first. The query itself runs either way.
        if (ownerFrame != null) {
            ownerFrame.addGlobalCallback(localc);
        }
        PlatformFacade.queryPagedRanking(paramNdPagination, super.getContext(),
                localc);
    }

    @Override
    public final View createFooterView(LayoutInflater paramLayoutInflater) {
        return (NdListViewFooter) paramLayoutInflater.inflate(
                LayoutRes.list_view_footer, null);
    }

    @Override
    public final void prepareBlankView(View paramView) {
        ((NdListBlankView) paramView).setBlankImage(DrawableIds.list_blank_image);
    }

    @Override
    public final View createItemView(LayoutInflater paramLayoutInflater) {
        return (NdMessageListItem) paramLayoutInflater.inflate(
                LayoutRes.message_list_item, null);
    }

    @Override
    public final void showEmptyView(View paramView) {
        ((NdListBlankView) paramView).setBlankText(StringRes.message_list_empty);
    }
}
