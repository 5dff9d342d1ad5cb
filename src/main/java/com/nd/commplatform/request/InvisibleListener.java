/*
 * Clears the registration content's pending work when it becomes invisible with type 1: message
 * 31314341 is removed from the owner's handler and QuickRegisterContent.clearHandler is called.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.widget.NdFrameInnerContent.OnInvisibleListener;

final class InvisibleListener implements OnInvisibleListener {
    final QuickRegisterContent owner;

    InvisibleListener(QuickRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onInvisible(int type) {
        // Other types, or a handler that is already null, are ignored.
        if (type == 1 && owner.handler != null) {
            owner.handler.removeMessages(31314341);
            QuickRegisterContent.clearHandler(owner);
        }
    }
}
