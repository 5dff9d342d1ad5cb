/*
 * Finishes closing the button bar once its shrink animation ends: hides the bar, sets NORMAL
 * (which may schedule a queued tip), resets the icon for its side and slides it to the nearest
 * edge.
 */
package com.nd.commplatform.community.widget;

import android.view.View;
import android.view.animation.Animation;

import com.nd.commplatform.request.ButtonState;

final class ButtonBarHideListener implements Animation.AnimationListener {
    final NdToolBar toolBar;

    ButtonBarHideListener(NdToolBar ndToolBar) {
        this.toolBar = ndToolBar;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.toolBar.buttonBar.setVisibility(View.GONE);
        this.toolBar.setState(ToolBarMode.NORMAL);
        this.toolBar.floatIcon.setState(ButtonState.NORMAL,
                this.toolBar.isOnLeftSide());
        // This comes after setState, so the ANIMATION state that snapToEdge sets holds until the
        // slide ends.
        this.toolBar.snapToEdge();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
