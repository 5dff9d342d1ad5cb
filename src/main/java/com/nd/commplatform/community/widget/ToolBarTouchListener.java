/*
 * Turns touches on the floating toolbar icon into either a tap or a drag. A gesture that stays
 * within 10 pixels of its down point is a tap and opens the toolbar. One that moves farther drags
 * the icon; on release it saves the position and snaps the icon to a screen edge. Dragging and the
 * touch-state icon apply only while the toolbar is in NORMAL mode.
 */
package com.nd.commplatform.community.widget;

import android.view.MotionEvent;
import android.view.View;

import com.nd.commplatform.request.ButtonState;
import com.nd.commplatform.request.PrefsStore;

final class ToolBarTouchListener implements View.OnTouchListener
{
    final NdToolBar toolBar;
    /**
     * True while the gesture still counts as a tap; once movement passes 10 pixels it stays false
     * until the next down.
     */
    private boolean aboveToolbar;
    /**
     * Touch point inside the view at down, so the icon keeps that offset under the finger while
     * dragged.
     */
    private float[] downRawX = {0.0f, 0.0f};
    /**
     * Screen position at down, used to measure the 10 pixel tap threshold.
     */
    private int[] rawDownX = {0, 0};
    /**
     * Icon position at down, with the status bar height added to y; a tap moves the icon back here
     * before opening.
     */
    private int[] downLocationX = {0, 0};

    ToolBarTouchListener(NdToolBar toolBar) {
        this.toolBar = toolBar;
        this.aboveToolbar = true;
    }

    /* synthetic */
    ToolBarTouchListener(NdToolBar toolBar, byte b) {
        this(toolBar);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
        case MotionEvent.ACTION_DOWN:
            this.downLocationX[0] = toolBar.iconParams.x;
            this.downLocationX[1] = toolBar.iconParams.y + toolBar.getStatusBarHeight();
            if (toolBar.state == ToolBarMode.NORMAL){
            	toolBar.floatIcon.setState(ButtonState.TOUCH, toolBar.isOnLeftSide());
            	toolBar.moveTo(this.downLocationX[0], this.downLocationX[1]);
            }
            this.downRawX[0] = motionEvent.getX();
            this.downRawX[1] = motionEvent.getY();
            this.rawDownX[0] = (int) motionEvent.getRawX();
            this.rawDownX[1] = (int) motionEvent.getRawY();
            this.aboveToolbar = true;
            break;
        case MotionEvent.ACTION_UP:
        	if (this.aboveToolbar){
        		toolBar.moveTo(this.downLocationX[0], this.downLocationX[1]);
        		toolBar.onIconClicked();
        	}
        	else 
        		if (toolBar.state == ToolBarMode.NORMAL)
        		{
        			toolBar.floatIcon.setState(ButtonState.NORMAL, toolBar.isOnLeftSide());
        			// Example: a release at raw (300, 500) with a down offset of (20, 30) puts the
        			// icon at (280, 470).
        			toolBar.moveTo((int) (motionEvent.getRawX() - this.downRawX[0]), (int) (motionEvent.getRawY() - this.downRawX[1]));
        			// Saved before snapToEdge, so the stored y and side come from the release
        			// point.
        			PrefsStore.init(toolBar.getContext()); 
        			PrefsStore.putInt("pref_key_floating_view_y", toolBar.iconParams.y);
        			PrefsStore.init(toolBar.getContext());
        			PrefsStore.putBoolean("pref_key_floating_view_is_left", toolBar.isOnLeftSide());
        			toolBar.snapToEdge();
        		}
            break;
        case MotionEvent.ACTION_MOVE:
            // Movement on either axis beyond 10 pixels ends tap mode for the rest of the gesture.
            if (this.aboveToolbar && (Math.abs(motionEvent.getRawX() - this.rawDownX[0]) > 10.0f || Math.abs(motionEvent.getRawY() - this.rawDownX[1]) > 10.0f))
                this.aboveToolbar = false;
            if (!this.aboveToolbar && toolBar.state == ToolBarMode.NORMAL)
            	toolBar.moveTo((int) (motionEvent.getRawX() - this.downRawX[0]), (int) (motionEvent.getRawY() - this.downRawX[1]));
            break;
        }
        // Consuming every event keeps the view's own touch handling from running.
        return true;
    }
}
