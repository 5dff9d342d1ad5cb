/*
 * A callback whose onResult ignores both the error code and the data. It keeps a reference to the
 * click listener that creates it.
 */
package com.nd.commplatform.community.widget;

import com.nd.commplatform.NdCallbackListener;

final class EmptyCallbackListener extends NdCallbackListener {
    final ToolBarClickListener parentClick;

    EmptyCallbackListener(ToolBarClickListener toolBarClickListener) {
        this.parentClick = toolBarClickListener;
    }

    @Override
    public final void onResult(int errorCode, Object data) {
    }
}
