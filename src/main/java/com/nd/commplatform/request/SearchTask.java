/*
 * Background job that builds a SortedIndex from the holder's items, computes its keys before
 * sorting, and posts it to the holder's handler as message 235.
 */
package com.nd.commplatform.request;

final class SearchTask implements Runnable {
	final SortTask holder;

	SearchTask(final SortTask holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		final SortedIndex sortedIndex = new SortedIndex(holder.items, holder.keyProvider);
		sortedIndex.buildKeys();
		sortedIndex.sortItems();
		holder.handler.sendMessage(holder.handler.obtainMessage(235, sortedIndex));
	}
}
