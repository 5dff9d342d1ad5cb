/*
 * Forwards a page-load result to the panel's list view, casting the data to NdPageList and passing
 * itself and retCode along.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class PageListCallback3 extends NdCallbackListener {
    final PageListPanel panel;

    PageListCallback3(PageListPanel pageListPanel) {
        this.panel = pageListPanel;
    }

    @Override
    public final void onResult(int retCode, Object data) {
        this.panel.listView.onPageLoaded(this, retCode, (NdPageList) data);
    }
}
