/*
 * Sets TIP once the bubble's grow animation ends. Until then the toolbar stays in ANIMATION, so
 * clicks and the hide timer leave the tip alone.
 */
package com.nd.commplatform.community.widget;

import android.view.animation.Animation;

final class TipShowListener implements Animation.AnimationListener {
    final NdToolBar toolBar;

    TipShowListener(NdToolBar ndToolBar) {
        this.toolBar = ndToolBar;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.toolBar.setState(ToolBarMode.TIP);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
