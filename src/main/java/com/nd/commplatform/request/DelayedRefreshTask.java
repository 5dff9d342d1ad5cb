/*
 * Runnable that shows a content item's view in the pager's frame and then tidies up the view stack
 * of the current page, doing nothing when no platform page is attached.
 */
package com.nd.commplatform.request;

import android.view.View;

import java.util.Stack;

final class DelayedRefreshTask implements Runnable {

	final ContentPager host;
	final ContentItem item;
	final boolean animate;
	final int position;
	
    DelayedRefreshTask(ContentPager pager, ContentItem item, boolean animate, int position) {
    	this.host = pager;
    	this.item = item;
    	this.animate = animate;
    	this.position = position;
    }

    @Override
    public final void run() {
        // Does nothing once no platform page is attached; a null stack stops it right after the
        // content is shown.
        if (EventDispatcher.getCurrentPage() == null) {
            return;
        }
        this.host.frame.showContent(item.getView(), animate, position);
        Stack stack = this.host.getStack(this.host.currentIndex);
        if (stack == null) {
        	return;
        }
        // With one or no views on the current stack and a non-negative index, or with no top view
        // at all, the whole content is closed; otherwise only the top view is hidden.
        if ((stack.size() <= 1 && this.host.currentIndex >= 0) || this.host.frame.getTopView() == null) {
            this.host.frame.closeContent(this.host.currentIndex);
        } else {
        	this.host.frame.getTopView().setVisibility(View.GONE);
        }
    }
}
