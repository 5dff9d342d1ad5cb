package com.nd.commplatform.community.widget;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.FeedbackMenuList;

final class FeedbackMenuCallback extends NdCallbackListener
{
    final NdToolBar toolBar;

    FeedbackMenuCallback(NdToolBar toolBar)
    {
        this.toolBar = toolBar;
    }

    @Override // com.nd.commplatform.NdCallbackListener
    public final void onResult(int i, Object obj) {
        FeedbackMenuList feedbackMenuList = (FeedbackMenuList) obj;
        // A new feedback reply marks the feedback item. With no menu at all the list is null.
        if (i == 0 && feedbackMenuList != null && feedbackMenuList.hasUpdate()) {
            toolBar.markFlagBadge();
        }
    }
}
