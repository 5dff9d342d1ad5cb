/*
 * Builds frame content on demand: NdFrameInnerContentWrapper calls create(), which asks
 * ContentFactory.createContent for the stored activity and content id.
 */
package com.nd.commplatform.request;

import android.app.Activity;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdFrameInnerContentWrapper;

final class ActivityContentCreator implements NdFrameInnerContentWrapper.IContentCreator {

    final Activity activity;
    final int contentId;

    ActivityContentCreator(Activity activity, int contentId) {
        this.activity = activity;
        this.contentId = contentId;
    }

    @Override
    public final NdFrameInnerContent create() {
        return ContentFactory.createContent(this.activity, this.contentId);
    }

    @Override
    public final boolean canGoBack() {
        // Back navigation is allowed for every content id here, whereas the access variant asks
        // ContentFactory per id.
        return true;
    }
}
