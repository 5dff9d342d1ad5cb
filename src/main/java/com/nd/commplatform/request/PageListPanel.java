package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A paged list to put inside a page: the rows come from the delegate given to load, the pages
 * through a PageListCallback3 made with this panel.
 */
public class PageListPanel extends LinearLayout {
	final PageListView listView = new PageListView();
	private final ListView list;
	private final UserListAdapter adapter = new UserListAdapter();

	public PageListPanel(Context context) {
		super(context);
		list = (ListView) LayoutInflater.from(context).inflate(LayoutRes.pageList, null, false);
		addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/** Shows the delegate's rows from the first page on. */
	public final void load(PageListDelegate delegate) {
		listView.setup(getContext(), list, delegate, adapter);
		listView.load();
	}

	public final int getPageSize() {
		return adapter.getPageSize();
	}
}
