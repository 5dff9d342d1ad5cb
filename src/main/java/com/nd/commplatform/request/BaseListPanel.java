/*
 * Hosts one full-size ListView, inflated from list_view, and drives it through a PageListView
 * controller paired with a UserListAdapter; the constructor creates both. A caller first passes a
 * PageListDelegate to loadData. That binds the controller to the view, the delegate and the
 * adapter, then starts loading. startLoading and stopLoading reuse that binding without rebinding.
 * ownerFrame is only stored here, for subclasses to read.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 列表面板的基本实现类
 * 
 */
public class BaseListPanel extends RelativeLayout {

	private ListView listView;
	protected PageListView listController;
	protected UserListAdapter listState;
	protected NdFrameInnerContent ownerFrame;

	public BaseListPanel(Context context) {
		super(context);
		listController = new PageListView();
		listState = new UserListAdapter();
		LayoutInflater inflater = (LayoutInflater) super.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		listView = (ListView) inflater.inflate(LayoutRes.list_view, null);
		addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** 停止列表加载 */
	public final void stopLoading() {
		if (listController != null) {
			listController.stop();
		}
	}

	public final void loadData(PageListDelegate source) {
		// setup runs before load so the controller has a view, delegate and adapter to page
		// through. Each call rebinds to the given source.
		listController.setup(getContext(), listView, source, listState);
		listController.load();
	}

	public final void setOwnerFrame(NdFrameInnerContent frame) {
		ownerFrame = frame;
	}

	/** 启动列表加载: reloads the list from its first page */
	public final void startLoading() {
		if (listController != null) {
			listController.load();
		}
	}

}
