package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a paged list: the items loaded so far, page after page. Views and presenters come from
 * the page's PageListDelegate; each row view keeps its presenter as its tag.
 */
public class UserListAdapter extends BaseAdapter implements AbsListView.RecyclerListener {
	private static final int PAGE_SIZE = 20;

	private final List items = new ArrayList();
	private PageListDelegate delegate;
	private LayoutInflater inflater;
	private int totalCount;
	private int loadedPages;

	public final int getPageSize() {
		return PAGE_SIZE;
	}

	final void attach(Context context, PageListDelegate delegate) {
		this.inflater = LayoutInflater.from(context);
		this.delegate = delegate;
	}

	final void clear() {
		items.clear();
		totalCount = 0;
		loadedPages = 0;
		notifyDataSetChanged();
	}

	/**
	 * Adds one page. total is the server's count of all items; an empty page ends the list.
	 */
	final void addPage(List page, int total) {
		if (page != null) {
			items.addAll(page);
		}
		totalCount = page == null || page.isEmpty() ? items.size() : total;
		loadedPages++;
		notifyDataSetChanged();
	}

	/** Index of the next page to ask for (from 0). */
	final int getNextPage() {
		return loadedPages;
	}

	final boolean hasMore() {
		return loadedPages == 0 || items.size() < totalCount;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return position < items.size() ? items.get(position) : null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ItemPresenter presenter;
		if (convertView == null || !(convertView.getTag() instanceof ItemPresenter)) {
			convertView = delegate.createItemView(inflater);
			presenter = delegate.createItemPresenter(convertView);
			convertView.setTag(presenter);
		} else {
			presenter = (ItemPresenter) convertView.getTag();
		}
		presenter.setPosition(position);
		delegate.onBindItem(presenter, getItem(position));
		return convertView;
	}

	public void onMovedToScrapHeap(View view) {
		if (delegate != null && view.getTag() instanceof ItemPresenter) {
			delegate.onRecycleItem((ItemPresenter) view.getTag());
		}
	}
}
