/*
 * Finishes closing the tip once its shrink animation ends: hides the bubble, sets NORMAL (which
 * may schedule a queued tip), resets the icon for its side and slides it to the nearest edge.
 */
package com.nd.commplatform.community.widget;

import android.view.View;
import android.view.animation.Animation;

import com.nd.commplatform.request.ButtonState;

final class TipHideListener implements Animation.AnimationListener {
    final NdToolBar toolBar;

    TipHideListener(NdToolBar ndToolBar) {
        this.toolBar = ndToolBar;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.toolBar.tipView.setVisibility(View.GONE);
        this.toolBar.setState(ToolBarMode.NORMAL);
        this.toolBar.floatIcon.setState(ButtonState.NORMAL,
                this.toolBar.isOnLeftSide());
        // This comes after setState, so the ANIMATION state set here holds until the slide ends.
        this.toolBar.snapToEdge();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
