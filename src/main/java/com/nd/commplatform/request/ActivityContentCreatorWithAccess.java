/*
 * Supplies frame content through ContentFactory.createAccessContent for the stored activity and
 * content id, and lets ContentFactory decide per id whether back navigation is allowed.
 */
package com.nd.commplatform.request;

import android.app.Activity;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContentWrapper;

final class ActivityContentCreatorWithAccess implements NdFrameInnerContentWrapper.IContentCreator {

	final Activity activity;
	final int contentId;

	ActivityContentCreatorWithAccess(Activity activity, int contentId) {
        this.activity = activity;
        this.contentId = contentId;
	}

	@Override
	public final NdFrameInnerContent create() {
    	return ContentFactory.createAccessContent(this.activity, this.contentId);
	}

    @Override
    public final boolean canGoBack() {
    	// The answer depends only on the content id, not on the activity.
    	return ContentFactory.isCancelable(this.contentId);
    }
}
