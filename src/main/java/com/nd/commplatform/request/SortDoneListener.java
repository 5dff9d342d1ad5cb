/*
 * Completion receiver passed to sortAsync and held by SortTask as its callback.
 */
package com.nd.commplatform.request;

public interface SortDoneListener {

	public abstract void onSortComplete();
}
