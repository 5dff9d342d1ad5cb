/*
 * Lets SectionedListAdapter hand row work to the caller: creating row views and their
 * ItemPresenter tags, binding items and section headers, and handling row clicks.
 */
package com.nd.commplatform.request;

import android.view.LayoutInflater;
import android.view.View;

public interface ItemBinder {

	public abstract View createView(LayoutInflater inflater);

	public abstract ItemPresenter createHolder(View contentView);

	public abstract Object createTag(View header);

	public abstract void onItemClick(ItemPresenter holder);

	public abstract void onDataStateChanged(boolean filtered);

	public abstract void bindItem(Object obj, Object item,
			String initial, boolean showAlphas);

	public abstract void bindSectionHeader(Object obj, String alpha,
			int headerView);
}
