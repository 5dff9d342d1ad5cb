/*
 * Sets the toolbar to BUTTON_BAR once the bar's grow animation finishes. Until then the state
 * stays ANIMATION, so icon clicks and the auto-hide timer leave the bar alone.
 */
package com.nd.commplatform.community.widget;

import android.view.animation.Animation;

final class ButtonBarShowListener implements Animation.AnimationListener {
    final NdToolBar toolBar;

    ButtonBarShowListener(NdToolBar ndToolBar) {
        this.toolBar = ndToolBar;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.toolBar.setState(ToolBarMode.BUTTON_BAR);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
