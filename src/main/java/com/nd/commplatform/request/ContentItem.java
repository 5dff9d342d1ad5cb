package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * One page on a stack of the ContentPager: its page id and the page. It also listens to the page
 * and passes frame updates on while the page is the one shown.
 */
public final class ContentItem implements NdFrameInnerContent.OnUpdateContentOuterFrameListener {

	final ContentPager pager;
	final int viewId;
	NdFrameInnerContent content;

	ContentItem(ContentPager pager, int viewId, NdFrameInnerContent content) {
		this.pager = pager;
		this.viewId = viewId;
		this.content = content;
	}

	/**
	 * The view placed in the content area (for a wrapper, the page it shows now).
	 */
	public final View getView() {
		return content.getContentView();
	}

	@Override
	public final void onUpdate() {
		pager.onItemUpdate(this);
	}

	@Override
	public final void onLoadingChanged(boolean isLoading) {
		pager.onItemLoading(this, isLoading);
	}
}
