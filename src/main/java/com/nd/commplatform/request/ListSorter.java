package com.nd.commplatform.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Orders wrapped items by rank, highest first, and hands back the items themselves.
 */
public final class ListSorter {

	/**
	 * An item with the rank it is ordered by.
	 */
	public static final class SortItem {
		final Object item;
		final int rank;

		public SortItem(Object item, int rank) {
			this.item = item;
			this.rank = rank;
		}
	}

	/**
	 * Returns at most count unwrapped items, highest rank first; equal ranks keep their order.
	 */
	public static List sort(List sortItems, int count) {
		List result = new ArrayList();
		if (sortItems == null || sortItems.isEmpty() || count <= 0) {
			return result;
		}
		List<SortItem> sorted = new ArrayList<SortItem>(sortItems);
		Collections.sort(sorted, new Comparator<SortItem>() {
			@Override
			public int compare(SortItem a, SortItem b) {
				return Integer.compare(b.rank, a.rank);
			}
		});
		for (int i = 0; i < sorted.size() && i < count; i++) {
			result.add(sorted.get(i).item);
		}
		return result;
	}
}
