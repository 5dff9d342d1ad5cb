package com.nd.commplatform.request;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Supplies the rows of a paged list driven by PageListView: the item, footer and blank views,
 * the holders that bind items, and the loading of one page.
 */
public interface ListDataSource {

	/** Creates the view of one row. */
	View createItemView(LayoutInflater inflater);

	/** Creates the holder of a row view made by createItemView. */
	ItemPresenter createItemHolder(View itemView);

	/** Fills the holder with one item of the list. */
	void bindItem(ItemPresenter holder, Object item);

	/** The holder's row is about to be reused or dropped. */
	void onItemRecycled(ItemPresenter holder);

	/** A row was tapped. */
	void onItemClick(Object item, ItemPresenter holder);

	/** Creates the "more" footer shown below the rows while more pages exist. */
	View createFooterView(LayoutInflater inflater);

	/** Shows (true) or hides (false) the footer's loading state. */
	void setFooterState(View footer, boolean loading);

	/** Creates the view shown instead of the list while it has no rows. */
	View createBlankView(LayoutInflater inflater);

	/** Prepares the blank view while the first page loads. */
	void bindBlankView(View blankView);

	/** The first page came back empty: the blank view shows the empty text. */
	void showEmptyText(View blankView);

	/**
	 * Loads page pageIndex (0 is the first); the result goes back to
	 * PageListView.onPageLoaded.
	 */
	void loadPage(int pageIndex);
}
