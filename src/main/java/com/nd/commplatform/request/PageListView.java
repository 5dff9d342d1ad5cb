package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

/**
 * Drives a paged ListView: loads the first page, then the next one when the footer is tapped or
 * the list is scrolled to its end. The blank view shows while the list is empty (loading, then the
 * empty text), the footer while more pages remain.
 */
public class PageListView extends PageListPresenter implements AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, View.OnClickListener {
	private ListView listView;
	private PageListDelegate delegate;
	private UserListAdapter adapter;
	private View blankView;
	private View footerView;
	private boolean loading;
	private boolean stopped;
	private boolean failed;

	public final void setup(Context context, ListView listView, PageListDelegate delegate,
			UserListAdapter adapter) {
		this.delegate = delegate;
		this.adapter = adapter;
		adapter.attach(context, delegate);
		if (this.listView != listView) {
			this.listView = listView;
			LayoutInflater inflater = LayoutInflater.from(context);
			// blank and footer share one footer row, so neither has to be added or removed later
			LinearLayout bottom = new LinearLayout(context);
			bottom.setOrientation(LinearLayout.VERTICAL);
			blankView = delegate.createBlankView(inflater);
			footerView = delegate.createFooterView(inflater);
			bottom.addView(blankView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			bottom.addView(footerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			footerView.setOnClickListener(this);
			listView.addFooterView(bottom, null, false);
			listView.setAdapter(adapter);
			listView.setOnScrollListener(this);
			listView.setOnItemClickListener(this);
			listView.setRecyclerListener(adapter);
		}
	}

	/**
	 * Drops the rows and loads the first page.
	 */
	public final void load() {
		stopped = false;
		loading = false;
		failed = false;
		adapter.clear();
		delegate.prepareBlankView(blankView);
		blankView.setVisibility(View.VISIBLE);
		footerView.setVisibility(View.GONE);
		loadNext();
	}

	public final void stop() {
		stopped = true;
	}

	public final void start() {
		stopped = false;
	}

	private void loadNext() {
		if (loading || stopped || !adapter.hasMore()) {
			return;
		}
		loading = true;
		if (adapter.getCount() > 0) {
			delegate.setFooterLoading(footerView, true);
		}
		delegate.loadPage(adapter.getNextPage());
	}

	@Override
	public final void onPageLoaded(NdCallbackListener callback, int code, NdPageList pageList) {
		if (callback != null && callback.isFinished() || delegate == null) {
			return;
		}
		loading = false;
		failed = code != 0;
		delegate.setFooterLoading(footerView, false);
		if (code == 0 && pageList != null) {
			adapter.addPage(pageList.getList(), pageList.getCount());
		} else if (code != 0 && listView != null) {
			ToastUtil.showError(callback, listView.getContext(), code);
		}
		if (adapter.getCount() == 0) {
			blankView.setVisibility(View.VISIBLE);
			delegate.showEmptyView(blankView);
			footerView.setVisibility(View.GONE);
		} else {
			blankView.setVisibility(View.GONE);
			footerView.setVisibility(adapter.hasMore() ? View.VISIBLE : View.GONE);
		}
	}

	public final void onClick(View view) {
		loadNext();
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (position < adapter.getCount()) {
			delegate.onItemClick(adapter.getItem(position), (ItemPresenter) view.getTag());
		}
	}

	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// the footer row is the last one: reaching it asks for the next page (after a failure only
		// a tap on the footer asks again)
		if (!failed && totalItemCount > 1 && firstVisibleItem + visibleItemCount >= totalItemCount
				&& adapter.getCount() > 0) {
			loadNext();
		}
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
