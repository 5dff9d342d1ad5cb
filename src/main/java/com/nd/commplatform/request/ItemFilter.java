/*
 * Android Filter for SectionedListAdapter that narrows its data model's items by the typed text.
 * performFiltering runs off the UI thread. It reads the items and pinyin keys under a lock,
 * matches each item by its pinyin key or by its sort key, and returns the matching items paired
 * with their original indices. publishResults then runs on the UI thread: it reorders the model to
 * that subset or clears the sort, tells the item binder whether a filter is active, and refreshes
 * the adapter.
 */
package com.nd.commplatform.request;

import android.widget.Filter;

import java.lang.reflect.Array;
import java.util.ArrayList;

final class ItemFilter extends Filter {

	final SectionedListAdapter owner;

	FilterResults results;

	ItemFilter(final SectionedListAdapter owner) {
		super();
		this.owner = owner;
		// This instance serves only as a lock; each run returns its own FilterResults.
		results = new FilterResults();
	}

	@Override
	protected final FilterResults performFiltering(final CharSequence filter) {
		FilterResults filterResults;
		final FilterResults results = new FilterResults();
		if (owner.dataModel == null) {
			results.values = null;
			results.count = 0;
			filterResults = results;
		} else {
			// Any earlier filtered order is cleared before a new match starts.
			owner.dataModel.clearSorted();

			int count;
			Object[] list;
			int[] indices;

			CharSequence targetString;
			if (filter == null) {
				targetString = "";
			} else {
				targetString = filter;
			}
			synchronized (this.results) {
				list = (Object[]) owner.dataModel.getItems();
				final String[] pinyinKeys = owner.dataModel.getPinyinKeys();
				final String filterText = targetString.toString();

				if (list != null && !"".equals(filterText)) {
					final ArrayList itemList = new ArrayList();
					final ArrayList indexList = new ArrayList();
					final String pinyinStr = PinyinUtil.toPinyin(owner.context, filterText);
					// Pinyin matching is used only when the uppercased text equals what PinyinUtil
					// returns for it; otherwise only a plain substring match on the sort key
					// applies.
					final boolean optimizeMatch = filterText.toUpperCase().equals(pinyinStr);
					final SortKeyProvider keyProvider = owner.dataModel.getKeyProvider();
					for (int i = 0; i < list.length; i++) {
						final Object item = list[i];
						final String sortKey = keyProvider.getSortKey(item);
						// Items with no sort key never match.
						if (sortKey != null) {
							final String pinyinKey = pinyinKeys[i];
							// pinyinKeys is indexed in step with list, so it must be at least as
							// long as the items array.
							if (optimizeMatch && pinyinKey != null && pinyinKey.indexOf(pinyinStr) >= 0) {
								itemList.add(item);
								indexList.add(i);
							} else if (sortKey.indexOf(filterText) >= 0) {
								itemList.add(item);
								indexList.add(i);
							}
						}
					}
					count = itemList.size();
					if (count > 0) {
						// The new array keeps the source array's runtime component type, so
						// callers can cast it back. For example, 2 matches out of 5 give a
						// 2-element array with indices such as {1, 4}.
						final Object[] arr = (Object[]) Array.newInstance(list.getClass().getComponentType(), count);
						itemList.toArray(arr);
						list = arr;
						indices = new int[count];
						for (int i = 0; i < count; i++) {
							indices[i] = (Integer) indexList.get(i);
						}
					} else {
						list = null;
						indices = null;
					}
				} else if (list != null) {
					count = list.length;
					indices = new int[count];
					for (int i = 0; i < count; i++) {
						indices[i] = i;
					}
				} else {
					count = 0;
					indices = null;
				}
				// values holds a two-element array, with the items at [0] and their positions in
				// the unfiltered list at [1]; publishResults unpacks it in that order.
				results.values = new Object[]{list, indices};
				results.count = count;
				filterResults = results;
			}
		}
		return filterResults;
	}

	@Override
	protected final void publishResults(final CharSequence filter, final FilterResults results) {
		if (owner.dataModel != null) {
			// Zero matches, including an empty source, clear the sort instead of reordering.
			if (results.count > 0) {
				final Object[] objPair = (Object[]) results.values;
				owner.dataModel.reorder((Object[]) objPair[0], (int[]) objPair[1]);
			} else {
				owner.dataModel.clearSorted();
			}
		}

		if (owner.itemBinder != null) {
			owner.itemBinder.onDataStateChanged(SectionedListAdapter.isNotEmpty(filter));
		}

		owner.notifyDataSetChanged();
	}
}
