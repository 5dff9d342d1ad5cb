package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

/**
 * Receives the pages a paged list asked for. The callback that brought the page is passed along;
 * a finished callback (its page was closed) brings nothing.
 */
public abstract class PageListPresenter {
	public abstract void onPageLoaded(NdCallbackListener callback, int code, NdPageList pageList);
}
