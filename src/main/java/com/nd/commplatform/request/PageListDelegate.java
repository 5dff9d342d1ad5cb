package com.nd.commplatform.request;

import android.view.LayoutInflater;
import android.view.View;

/**
 * What a page gives a PageListView: the rows' views and presenters, the footer and blank views, and
 * the loading of one page (pageIndex counts from 0). The page hands each answer back through
 * PageListPresenter.onPageLoaded.
 */
public interface PageListDelegate {
	View createItemView(LayoutInflater inflater);

	ItemPresenter createItemPresenter(View itemView);

	void onBindItem(ItemPresenter presenter, Object item);

	void onRecycleItem(ItemPresenter presenter);

	void onItemClick(Object item, ItemPresenter presenter);

	View createFooterView(LayoutInflater inflater);

	void setFooterLoading(View footerView, boolean loading);

	View createBlankView(LayoutInflater inflater);

	/** The list is (re)loading and holds nothing yet. */
	void prepareBlankView(View blankView);

	/** The first page came back with no item. */
	void showEmptyView(View blankView);

	void loadPage(int pageIndex);
}
