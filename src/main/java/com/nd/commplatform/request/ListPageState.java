package com.nd.commplatform.request;

/**
 * Paging settings of one list: the number of rows a page request asks for.
 */
public class ListPageState {

	/** Rows per page when none is given. */
	public static final int DEFAULT_PAGE_SIZE = 20;

	private final int pageSize;

	public ListPageState() {
		this(DEFAULT_PAGE_SIZE);
	}

	public ListPageState(int pageSize) {
		this.pageSize = pageSize;
	}

	public final int getPageSize() {
		return pageSize;
	}
}
