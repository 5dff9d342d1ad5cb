/*
 * Supplies each item's text, from which SortedIndex derives initials and pinyin.
 */
package com.nd.commplatform.request;

public interface SortKeyProvider {

	public abstract String getSortKey(Object obj);
}
