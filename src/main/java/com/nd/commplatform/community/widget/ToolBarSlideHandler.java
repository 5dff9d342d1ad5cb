/*
 * Slides the icon to the nearer screen side one step per message, each step covering a quarter of
 * the remaining distance, so the motion slows down. The toolbar is held weakly, so queued steps
 * stop once it is collected. Reaching the margin or the right border clamps the icon, sets NORMAL
 * and gives the icon its WELT look for that side. Otherwise the next step is posted after arg2
 * milliseconds.
 */
package com.nd.commplatform.community.widget;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.nd.commplatform.request.DisplayUtil;
import com.nd.commplatform.request.ButtonState;
import com.nd.commplatform.request.Logger2;

import java.lang.ref.WeakReference;

class ToolBarSlideHandler extends Handler {
    private final WeakReference barRef;

    public ToolBarSlideHandler(NdToolBar toolbar) {
        this.barRef = new WeakReference(toolbar);
    }

    @Override
    public void handleMessage(Message msg) {
        NdToolBar toolbar = (NdToolBar) this.barRef.get();
        if (toolbar == null) {
            return;
        }

        try {
            // what counts steps. Past 100, the slide stops and only NORMAL is restored, which
            // limits the chain to 101 moves.
            if (msg.what > 100) {
                toolbar.setState(ToolBarMode.NORMAL);
            } else {
                int rightBorder = DisplayUtil.getScreenWidth(toolbar.getContext())
                        - toolbar.margin - toolbar.floatIcon.getSize();

                int slideStep;
                if (msg.arg1 > 0) {
                    // Integer division truncates toward zero, so near the target the quarter
                    // becomes 0 and a 1 px step keeps the icon moving. Example: x 200 moves by -50
                    // to 150, then by -37 to 113.
                    slideStep = (0 - toolbar.iconParams.x) / 4;
                    if (slideStep == 0)
                        slideStep = -1;
                } else {
                    slideStep = (rightBorder - toolbar.iconParams.x) / 4;
                    if (slideStep == 0) {
                        slideStep = 1;
                    }
                }
                WindowManager.LayoutParams viewLayoutParams = toolbar.iconParams;
                viewLayoutParams.x += slideStep;
                if (toolbar.iconParams.x <= toolbar.margin) {
                    toolbar.iconParams.x = toolbar.margin;
                    toolbar.windowManager.updateViewLayout(
                            toolbar, toolbar.iconParams);

                    toolbar.setState(ToolBarMode.NORMAL);
                    toolbar.floatIcon.setState(ButtonState.WELT,
                            true);
                } else if (toolbar.iconParams.x >= rightBorder) {
                    toolbar.iconParams.x = rightBorder;
                    toolbar.windowManager.updateViewLayout(
                            toolbar, toolbar.iconParams);

                    toolbar.setState(ToolBarMode.NORMAL);
                    toolbar.floatIcon.setState(ButtonState.WELT,
                            false);
                } else {
                    toolbar.windowManager.updateViewLayout(
                            toolbar, toolbar.iconParams);
                    msg.what += 1;
                    Message message2 = new Message();
                    // A copy is sent because the delivered message is recycled once handleMessage
                    // returns.
                    message2.copyFrom(msg);
                    toolbar.slideHandler.sendMessageDelayed(message2,
                            msg.arg2);
                }
            }

        } catch (Exception localException) {
            // A failed layout update is logged and ends the slide, since no next step is posted.
            Logger2.error(localException);
        }
    }
}
