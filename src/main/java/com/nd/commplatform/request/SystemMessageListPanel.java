package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdSysMsgInfo;
import com.nd.commplatform.message.widget.NdSysMessageAppView;
import com.nd.commplatform.widget.NdListBlankView;
import com.nd.commplatform.widget.NdListViewFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息列表面板
 * 
 * Each row is one system message: the sending app, the message text and its time. A tap marks the
 * message read and opens what its tags offer (one tag at once, several through a choice).
 */
public class SystemMessageListPanel extends BaseListPanel implements PageListDelegate {

	/**
	 * New system messages when the tab was opened; they are the first rows, the newest first.
	 */
	private int unreadCount;

	public SystemMessageListPanel(Context context) {
		super(context);
	}

	public final void setUnreadCount(int count) {
		unreadCount = count;
	}

	/** Turns each system message of the page into the tag manager the rows show. */
	static NdPageList toTagManagers(NdPageList list, Context context) {
		if (list != null && list.getList() != null) {
			List items = list.getList();
			List managers = new ArrayList(items.size());
			for (int i = 0; i < items.size(); i++) {
				managers.add(new MessageTagManager((NdSysMsgInfo) items.get(i), context));
			}
			list.setList(managers);
		}
		return list;
	}

	/** Opens one tag panel for the owner page. */
	static void showPanel(SystemMessageListPanel panel, TagPanel tagPanel) {
		tagPanel.onShow(panel.ownerFrame);
	}

	@Override
	public final View createItemView(LayoutInflater inflater) {
		return (NdSysMessageAppView) inflater.inflate(LayoutRes.sys_message_list_item, null);
	}

	@Override
	public final ItemPresenter createItemPresenter(View itemView) {
		return new SystemMessageItemHolder((NdSysMessageAppView) itemView);
	}

	@Override
	public final void onBindItem(ItemPresenter presenter, Object item) {
		SystemMessageItemHolder holder = (SystemMessageItemHolder) presenter;
		MessageTagManager manager = (MessageTagManager) item;
		holder.bind(manager, presenter.getPosition() < unreadCount && !manager.isFeatureEnabled());
	}

	@Override
	public final void onRecycleItem(ItemPresenter presenter) {
		((SystemMessageItemHolder) presenter).clear();
	}

	@Override
	public final void onItemClick(Object item, ItemPresenter presenter) {
		MessageTagManager manager = (MessageTagManager) item;
		manager.markAllRead();
		((SystemMessageItemHolder) presenter).bind(manager, false);
		if (!manager.hasTagPanels()) {
			return;
		}
		List panels = manager.getTagPanels();
		if (panels.size() == 1) {
			showPanel(this, (TagPanel) panels.get(0));
		} else {
			String[] titles = new String[panels.size()];
			for (int i = 0; i < titles.length; i++) {
				titles[i] = ((TagPanel) panels.get(i)).getTitle();
			}
			new AlertDialog.Builder(getContext()).setTitle(manager.getMsgTitle())
					.setItems(titles, new TagChoiceListener(this, panels))
					.show();
		}
	}

	@Override
	public final View createFooterView(LayoutInflater inflater) {
		return (NdListViewFooter) inflater.inflate(LayoutRes.list_view_footer, null);
	}

	@Override
	public final void setFooterLoading(View footerView, boolean loading) {
		((NdListViewFooter) footerView).setLoading(loading);
	}

	@Override
	public final View createBlankView(LayoutInflater inflater) {
		return (NdListBlankView) inflater.inflate(LayoutRes.list_blank_view, null);
	}

	@Override
	public final void prepareBlankView(View blankView) {
		((NdListBlankView) blankView).setBlankImage(DrawableIds.list_blank_image);
	}

	@Override
	public final void showEmptyView(View blankView) {
		((NdListBlankView) blankView).setBlankText(StringRes.system_message_empty);
	}

	@Override
	public final void loadPage(int pageIndex) {
		SystemMessagePageCallback callback = new SystemMessagePageCallback(this);
		NdPagination pagination = new NdPagination();
		// The controller counts pages from 0 and the service from 1.
		pagination.setPageIndex(pageIndex + 1);
		pagination.setPageSize(listState.getPageSize());
		if (ownerFrame != null) {
			ownerFrame.addGlobalCallback(callback);
		}
		PlatformFacade.getInstance();
		PlatformFacade.queryPagedNotices(pagination, getContext(), callback);
	}
}
