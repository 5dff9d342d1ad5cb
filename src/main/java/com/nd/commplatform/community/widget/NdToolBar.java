/*
 * Builds a floating toolbar from three window-manager overlays: the draggable icon (this layout),
 * a button bar and a tip bubble, each placed through its own LayoutParams. The state field gates
 * every transition. The show methods act only from NORMAL and each hide method only from its own
 * mode, while the animation listeners and the slide handler move the state on. Tips posted while
 * the toolbar is busy wait in pendingMessages, and setState releases one each time it enters
 * NORMAL. Badge counts, the refresh timer and the saved notice are static, so all instances made
 * by create share them, and releaseAll resets them.
 */
package com.nd.commplatform.community.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.request.ButtonState;
import com.nd.commplatform.request.DisplayUtil;
import com.nd.commplatform.request.FloatButton;
import com.nd.commplatform.request.Logger2;
import com.nd.commplatform.request.MessageInfo;
import com.nd.commplatform.request.PrefsStore;
import com.nd.commplatform.request.DrawableIds;
import com.nd.commplatform.request.ToolBarStringIds;
import com.nd.commplatform.request.TipBubbleView;
import com.nd.commplatform.request.ToolBarLayout;

import java.util.Iterator;
import java.util.Queue;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class NdToolBar extends LinearLayout {

    /**
     * Holds every toolbar made by create, so badge changes can reach all of them. It is null until
     * the first create and becomes null again after releaseAll.
     */
    static Vector instances;
    /**
     * The icon's window position. x is kept between margin and the right border, and y is measured
     * below the status bar.
     */
    WindowManager.LayoutParams iconParams;
    private WindowManager.LayoutParams buttonParams;
    private WindowManager.LayoutParams tipParams;
    ToolBarLayout buttonBar;
    FloatButton floatIcon;
    TipBubbleView tipView;
    /**
     * The top of the visible display frame, measured on first use by getStatusBarHeight and then
     * reused even if the frame changes.
     */
    private Integer topInset;
    ToolBarMode state;
    /**
     * The gap in pixels between the icon and either screen side; every border calculation uses it.
     */
    int margin = 0;
    private BroadcastReceiver notifyReceiver;
    /**
     * Tip messages held back while the state is not NORMAL; setState releases them one at a time.
     */
    Queue pendingMessages = new ConcurrentLinkedQueue();
    WindowManager windowManager;
    Handler slideHandler;
    private Handler tipHandler;
    private Handler autoHideHandler;

    /**
     * The notice loaded from preferences for the current nickname. startTimers shows it while
     * getShowTimes is positive and saves the lowered count each time.
     */
    static MessageInfo messageInfo = null;

    private NdToolBar(Context context) {
        super(context);

        NdCommplatform.getInstance();
        // lastUserKey is static and starts as the nickname at creation, so
        // onWindowVisibilityChanged can spot a user switch.
        lastUserKey = NdCommplatform.getNickName();

        this.slideHandler = new ToolBarSlideHandler(this);
        this.tipHandler = new ToolBarTipHandler(this);
        this.autoHideHandler = new ToolBarAutoHideHandler(this);

        this.floatIcon = new FloatButton(getContext());
        this.buttonBar = new ToolBarLayout(this, getResources().getConfiguration().orientation);
        this.tipView = new TipBubbleView(getContext(), getResources().getConfiguration().orientation);

        this.windowManager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        this.iconParams = new WindowManager.LayoutParams();
        this.iconParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        this.iconParams.format = PixelFormat.TRANSPARENT;
        // NOT_TOUCH_MODAL sends touches outside the icon to the app window behind it, and
        // NOT_FOCUSABLE keeps key input there too.
        this.iconParams.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.iconParams.gravity = (Gravity.LEFT | Gravity.TOP);
        this.iconParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        this.iconParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        this.buttonParams = new WindowManager.LayoutParams();
        this.buttonParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        this.buttonParams.format = PixelFormat.TRANSPARENT;
        this.buttonParams.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.buttonParams.gravity = (Gravity.LEFT | Gravity.TOP);
        this.buttonParams.width = this.buttonBar.getTotalWidth();
        // The bar and the bubble share a fixed height of 48 dp, converted to pixels for this
        // screen.
        this.buttonParams.height = DisplayUtil.dipToPx(getContext(), 48);

        this.tipParams = new WindowManager.LayoutParams();
        this.tipParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        this.tipParams.format = PixelFormat.TRANSPARENT;
        this.tipParams.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.tipParams.gravity = (Gravity.LEFT | Gravity.TOP);
        this.tipParams.width = this.tipView.getBubbleWidth();
        this.tipParams.height = DisplayUtil.dipToPx(getContext(), 48);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);

        this.floatIcon.setOnTouchListener(new ToolBarTouchListener(this));
        this.floatIcon.setBackgroundColor(Color.TRANSPARENT);
        this.floatIcon.setPadding(0, 0, 0, 0);
        this.floatIcon.setLayoutParams(params);

        // The bar and bubble start hidden; show adds them to the window, but only showButtonBar
        // and showTip make them visible.
        this.buttonBar.setVisibility(View.GONE);
        this.tipView.setVisibility(View.GONE);

        this.tipView.setOnClickListener(new ToolBarClickListener(this));

        // The queue is still empty here, so this only sets NORMAL.
        setState(ToolBarMode.NORMAL);

        addView(this.floatIcon);

        PrefsStore.init(getContext());
        // A stored y of -1 means no position was saved; any y of 0 or more restores the saved
        // height on the saved side.
        int startY = PrefsStore.getInt("pref_key_floating_view_y", -1);
        PrefsStore.init(getContext());
        boolean onLeftSide = PrefsStore.getBoolean("pref_key_floating_view_is_left", true);
        if (startY >= 0) {
            this.iconParams.y = startY;
            if (onLeftSide) {
                this.iconParams.x = this.margin;
            } else {
                this.iconParams.x = (DisplayUtil.getScreenWidth(getContext()) - this.margin - this.floatIcon.getSize());
            }
        } else {
            // With no saved position, the icon starts at the right border. Example: screen 1080,
            // icon 120 and margin 0 give x = 960.
            this.iconParams.x = (DisplayUtil.getScreenWidth(getContext()) - this.margin - this.floatIcon.getSize());
            this.iconParams.y = DisplayUtil.getDefaultY(getContext());
        }

        // The receiver is registered at construction; dismiss and releaseAll unregister it.
        registerNotifyReceiver();
    }

    /**
     * The icon counts as left when its x is at most half the screen width, and an unknown width (0
     * or less) also counts as left. Example: with width 1080, x 540 is left and x 541 is right.
     */
    final boolean isOnLeftSide() {
        int width = DisplayUtil.getScreenWidth(getContext());
        return (width <= 0) || (this.iconParams.x <= width / 2);
    }

    /**
     * Measures the visible frame's top once from the icon's root view and caches it.
     */
    final int getStatusBarHeight() {
        if (this.topInset == null) {
            View sourceView = this.floatIcon.getRootView();
            Rect frame = new Rect();
            sourceView.getWindowVisibleDisplayFrame(frame);
            this.topInset = Integer.valueOf(frame.top);
        }
        return this.topInset == null ? 0 : this.topInset.intValue();
    }

    /**
     * Builds a 200 ms horizontal-only scale. Shrinking goes from 1 to 0 with an anticipate curve,
     * and growing goes from 0 to 1 with an overshoot. The pivot is the left edge when growFromLeft
     * is set and the right edge otherwise, vertically centred. A panel to the right of a left-side
     * icon therefore grows out of the icon.
     */
    private synchronized Animation createScaleAnimation(boolean shrinking, boolean growFromLeft) {
        BaseInterpolator interpolator;
        float startScale, endScale;
        if (shrinking) {
            interpolator = new AnticipateInterpolator();
            startScale = 1.0f;
            endScale = 0.0f;
        } else {
            interpolator = new OvershootInterpolator();
            startScale = 0.0f;
            endScale = 1.0f;
        }
        float anchorX;
        if (growFromLeft) {
            anchorX = 0.0f;
        } else {
            anchorX = 1.0f;
        }
        Animation animation = new ScaleAnimation(startScale, endScale, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, anchorX,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200L);
        animation.setInterpolator(interpolator);
        return animation;
    }

    /**
     * Registers each new instance so the static badge and release methods can reach it; the list
     * is created lazily.
     */
    public static synchronized NdToolBar create(Context context) {
        NdToolBar instance = new NdToolBar(context);
        if (instances == null) {
            instances = new Vector();
        }

        instances.add(instance);

        return instance;
    }

    /**
     * Stores count in the shared buttonBarOffset before touching any views, so a bar that becomes
     * visible later picks it up. The icon badge shows the bar's total, not count.
     */
    void updateOffsetBadge(int count) {
        buttonBarOffset = count;
        if ((this.buttonBar != null) && (this.floatIcon != null)) {
            this.buttonBar.setItemBadge(0, count);
            this.floatIcon.setBadgeCount(this.buttonBar.getBadgeTotal());
        }
    }

    // Moves the floating icon, keeping it between the left and right screen borders
    void moveTo(int x, int y) {
        if (x <= this.margin) {
            x = this.margin;
        }
        // Example: screen 1080, margin 0 and icon 120 give a right border of 960, so x 1000
        // becomes 960 and x -5 becomes 0. Only x is clamped.
        int rightBorder = DisplayUtil.getScreenWidth(getContext()) - this.margin - this.floatIcon.getSize();
        this.iconParams.x = x >= rightBorder ? rightBorder : x;
        // y is turned into window coordinates by subtracting the status-bar height: 500 with a 60
        // px inset gives 440.
        this.iconParams.y = y - getStatusBarHeight();
        try {
            // If the update fails, for example before show has added the view, the error is logged
            // and the new position still stays in iconParams.
            this.windowManager.updateViewLayout(this, this.iconParams);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Every state change goes through here, so entering NORMAL releases one queued tip and sends
     * it 1 s later. If the toolbar is busy again by then, the tip handler queues it once more.
     */
    synchronized void setState(ToolBarMode newMode) {
        this.state = newMode;
        if ((this.state == ToolBarMode.NORMAL) && (!this.pendingMessages.isEmpty())) {
            Message message = (Message) this.pendingMessages.poll();
            if (message != null) {
                this.tipHandler.sendMessageDelayed(message, 1000L);
            }
        }
    }

    /**
     * Acts only from NORMAL. It pins the icon to its current side, places the bubble right of a
     * left icon or left of a right icon, and then grows it; TipShowListener sets TIP at the end.
     * Example: right side, screen 1080, icon 120, bubble 400 gives icon x 960 and bubble x 560.
     */
    synchronized void showTip(String message, int from) {
        if (this.state == ToolBarMode.NORMAL) {
            boolean growsRight = isOnLeftSide();
            this.floatIcon.setState(ButtonState.TIP, growsRight);
            if (growsRight) {
                this.tipView.setBackgroundResource(DrawableIds.toolbarBgLeft);
                this.iconParams.x = this.margin;
                this.tipParams.x = (this.iconParams.x + this.floatIcon.getSize());
            } else {
                this.tipView.setBackgroundResource(DrawableIds.toolbarBgRight);
                this.iconParams.x = (DisplayUtil.getScreenWidth(getContext()) - this.margin - this.floatIcon.getSize());
                this.tipParams.x = (this.iconParams.x - this.tipView.getBubbleWidth());
            }
            this.tipParams.y = this.iconParams.y;
            try {
                this.windowManager.updateViewLayout(this.tipView, this.tipParams);
            } catch (Exception e) {
                Logger2.error(e);
            }
            Animation animation = createScaleAnimation(false, growsRight);
            animation.setAnimationListener(new TipShowListener(this));

            // ANIMATION is set before the animation starts, so icon clicks and timers cannot open
            // another panel while it runs.
            setState(ToolBarMode.ANIMATION);

            this.tipView.setVisibility(View.VISIBLE);
            this.tipView.setText(message, from);

            this.tipView.startAnimation(animation);
        }
    }

    /**
     * Wraps a tip in a what 0 message: arg1 is the display time in seconds and arg2 the source
     * value. When the toolbar is idle, the tip is delivered after 1 s; otherwise a copy waits in
     * pendingMessages.
     */
    final void postTip(String message, int seconds, int from) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = message;
        msg.arg1 = seconds;
        msg.arg2 = from;
        if (this.state == ToolBarMode.NORMAL) {
            this.tipHandler.sendMessageDelayed(msg, 1000L);
        } else {
            Message message2 = new Message();
            message2.copyFrom(msg);
            this.pendingMessages.offer(message2);
        }
    }

    /**
     * Acts only in TIP. The animated path shrinks the bubble and leaves the rest to
     * TipHideListener. The immediate path does the same steps at once: hide, NORMAL (which may
     * release a queued tip), reset the icon, then slide to the edge.
     */
    final synchronized void hideTip(boolean animation) {
        if ((this.state == ToolBarMode.TIP) && (this.tipView != null)) {
            if (animation) {
                boolean growsRight = isOnLeftSide();
                Animation animation2 = createScaleAnimation(true, growsRight);
                animation2.setAnimationListener(new TipHideListener(this));

                setState(ToolBarMode.ANIMATION);

                this.tipView.startAnimation(animation2);
            } else {
                this.tipView.setVisibility(View.GONE);
                setState(ToolBarMode.NORMAL);
                this.floatIcon.setState(ButtonState.NORMAL, isOnLeftSide());
                snapToEdge();
            }
        }
    }

    /**
     * Resets the shared state of every instance: it unregisters each receiver, drops the instance
     * list, zeroes both badge counters, cancels and drops the refresh timer and forgets the
     * notice. It does not remove views; dismiss does that per instance.
     */
    public static void releaseAll() {
        if (instances != null) {
            Iterator iterator = instances.iterator();
            while (iterator.hasNext()) {
                NdToolBar currentToolbar = (NdToolBar) iterator.next();
                if (currentToolbar != null) {
                    currentToolbar.unregisterNotifyReceiver();
                }
            }
            instances.clear();
            instances = null;
        }

        buttonBarOffset = 0;
        buttonBarFlag = 0;

        if (timerHandler != null) {
            if (timerHandler.hasMessages(0)) {
                timerHandler.removeMessages(0);
            }
            timerHandler = null;
        }
        timerStarted = false;
        messageInfo = null;
    }

    /**
     * Shared badge counts: buttonBarOffset for item 0 and buttonBarFlag (0 or 1) for item 2. They
     * are static so that every instance shows the same values.
     */
    static int buttonBarOffset = 0;
    static int buttonBarFlag = 0;

    /**
     * Starts the slide toward the nearer side. arg1 of 1 heads left and -1 heads right, arg2 is
     * the 10 ms gap between steps, and what counts steps from 0. The state stays ANIMATION until
     * the slide handler sets NORMAL.
     */
    final void snapToEdge() {
        int direction = 0;
        if (isOnLeftSide()) {
            direction = 1;
        } else {
            direction = -1;
        }
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = direction;
        msg.arg2 = 10;
        this.slideHandler.sendMessage(msg);

        setState(ToolBarMode.ANIMATION);
    }

    /**
     * The shared RefreshHandler, created by the first startTimers. While timerStarted is false,
     * onIconClicked sends it a start message.
     */
    static RefreshHandler timerHandler;
    static boolean timerStarted = false;

    /**
     * Notices are stored per nickname: the key is the prefix plus the nickname, or the bare prefix
     * when there is no nickname. An empty or missing string leaves messageInfo unchanged, and bad
     * JSON is logged and also leaves it unchanged.
     */
    static void restoreMessageInfo(Context context) {
        NdCommplatform.getInstance();
        String nowNickName = NdCommplatform.getNickName();
        PrefsStore.init(context);
        String infoString = PrefsStore.getString("pref_key_message_info_json_string" + (nowNickName == null ? "" : nowNickName),
                null);
        if (!TextUtils.isEmpty(infoString)) {
            try {
                JSONObject jsonObject = new JSONObject(infoString);
                messageInfo = new MessageInfo(jsonObject);
            } catch (JSONException e) {
                Logger2.error(e);
            }
        }
    }

    /**
     * Writes under the same per-nickname key and does nothing while messageInfo is null.
     */
    static void saveMessageInfo(Context context) {
        if (messageInfo != null) {
            NdCommplatform.getInstance();
            String nowNickName = NdCommplatform.getNickName();
            PrefsStore.init(context);
            PrefsStore.putString("pref_key_message_info_json_string" + (nowNickName == null ? "" : nowNickName),
                    messageInfo.toJsonString());
        }
    }

    /**
     * Sets the shared flag and shows a badge of 1 on item 2 of this bar; other instances pick the
     * flag up when they become visible.
     */
    void markFlagBadge() {
        buttonBarFlag = 1;
        if ((this.buttonBar != null) && (this.floatIcon != null)) {
            this.buttonBar.setItemBadge(2, 1);
            this.floatIcon.setBadgeCount(this.buttonBar.getBadgeTotal());
        }
    }

    /**
     * Toolbar-notify value 1: the messages were read elsewhere, so item 0's badge is cleared on
     * every bar.
     */
    static void clearOffsetBadges() {
        if (instances != null) {
            for (Object bar : instances) {
                ((NdToolBar) bar).updateOffsetBadge(0);
            }
        }
        // Set again after the loop, which also covers the case where there are no instances.
        buttonBarOffset = 0;
    }

    /**
     * Toolbar-notify value 2: the feedback replies were read, so item 2's badge is cleared on
     * every bar.
     */
    static void clearFlagBadges() {
        // Cleared first, so a bar that becomes visible later reads 0 even when instances is null.
        buttonBarFlag = 0;
        if (instances != null) {
            for (Object bar : instances) {
                NdToolBar toolBar = (NdToolBar) bar;
                if ((toolBar.buttonBar != null) && (toolBar.floatIcon != null)) {
                    toolBar.buttonBar.setItemBadge(2, 0);
                    toolBar.floatIcon.setBadgeCount(toolBar.buttonBar.getBadgeTotal());
                }
            }
        }
    }

    /**
     * Removes the three overlays in separate try blocks, so a failure on one, such as a view never
     * added, does not stop the others. The bar and bubble are set GONE first unless their own mode
     * is active.
     */
    private synchronized void removeViews() {
        try {
            this.windowManager.removeView(this);
        } catch (Exception e) {
            Logger2.error(e);
        }

        try {
            if ((this.state != ToolBarMode.BUTTON_BAR) && (this.buttonBar != null)) {
                this.buttonBar.setVisibility(View.GONE);
            }
            this.windowManager.removeView(this.buttonBar);
        } catch (Exception e) {
            Logger2.error(e);
        }

        try {
            if ((this.state != ToolBarMode.TIP) && (this.tipView != null)) {
                this.tipView.setVisibility(View.GONE);
            }
            this.windowManager.removeView(this.tipView);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * The first click sends the shared timer a start message (obj TRUE). The click then acts by
     * state: NORMAL opens the bar, BUTTON_BAR closes it and TIP closes the tip, while ANIMATION
     * ignores the click.
     */
    void onIconClicked() {
        if (!timerStarted) {
            Message msg = new Message();
            msg.obj = Boolean.TRUE;
            timerHandler.sendMessage(msg);
        }
        if (this.state == ToolBarMode.NORMAL) {
            showButtonBar();
        } else if (this.state == ToolBarMode.BUTTON_BAR) {
            hideButtonBar(true);
        } else if (this.state == ToolBarMode.TIP) {
            hideTip(true);
        }
    }

    /**
     * Runs only when no shared timer exists yet. On a first-ever show (preference flag false), it
     * opens the bar after 1 s. Otherwise it shows the saved notice while its count lasts, lowering
     * and saving the count each time: a count of 2 shows it and saves 1. If there is no notice, it
     * shows the next operation tip; once the tips run out, it auto-opens the bar again. Last of
     * all it starts the refresh timer.
     */
    private synchronized void startTimers() {
        if (timerHandler == null) {
            timerHandler = new RefreshHandler();

            PrefsStore.init(getContext());
            boolean showed = PrefsStore.getBoolean("pref_key_floating_toolbar_is_showed", false);
            if (showed) {
                restoreMessageInfo(getContext());

                if ((messageInfo != null) && (messageInfo.getShowTimes() > 0)) {
                    postTip(messageInfo.getNoticeText(), messageInfo.getShowDuration(), 1);
                    messageInfo.setShowTimes(messageInfo.getShowTimes() - 1);
                    saveMessageInfo(getContext());
                } else {
                    String unreadMessage = null;

                    PrefsStore.init(getContext());
                    int index = PrefsStore.getInt("pref_key_operation_tips_index", 0);
                    String[] messages = getResources().getStringArray(ToolBarStringIds.operationTips);
                    // An index at or past the array's end means every tip has been shown; the
                    // index then stops advancing. Example: with 3 tips, index 3 gives none.
                    if ((messages != null) && (messages.length > index)) {
                        unreadMessage = messages[index];
                        PrefsStore.init(getContext());
                        PrefsStore.putInt("pref_key_operation_tips_index", index + 1);
                    }

                    if (unreadMessage != null) {
                        // Operation tips show for 3 s with source value 2; notices use their own
                        // duration and value 1.
                        postTip(unreadMessage, 3, 2);
                    } else {
                        this.autoHideHandler.sendEmptyMessageDelayed(0, 1000L);
                    }
                }
            } else {
                this.autoHideHandler.sendEmptyMessageDelayed(0, 1000L);
            }

            Message msg = new Message();
            msg.obj = Boolean.valueOf(true);
            timerHandler.sendMessage(msg);
        }
    }

    /**
     * Registers a FeedbackMenuCallback for this toolbar with the platform;
     * onWindowVisibilityChanged calls this after a user switch.
     */
    final void requestMessageInfo() {
        NdCommplatform.getInstance();
        NdCommplatform.registerCallback(getContext(), new FeedbackMenuCallback(this));
    }

    private synchronized void registerNotifyReceiver() {
        if (this.notifyReceiver == null) {
            this.notifyReceiver = new ToolBarNotifyReceiver(this);
        }

        if (getContext() != null) {
            IntentFilter filter = new IntentFilter("com.nd.commplatform.util.action.toolbarnotify");
            getContext().registerReceiver(this.notifyReceiver, filter);
        }
    }

    /**
     * The receiver is set to null after unregistering, so a repeat call does nothing.
     */
    private synchronized void unregisterNotifyReceiver() {
        if ((this.notifyReceiver != null) & (getContext() != null)) {
            try {
                getContext().unregisterReceiver(this.notifyReceiver);
            } catch (Exception e) {
                Logger2.error(e);
            }
            this.notifyReceiver = null;
        }
    }

    /**
     * Adds the bar, the bubble and then the icon, with the bar width recomputed first. A failure
     * skips the remaining adds and is logged, and the rest still runs. Unless a panel is open, it
     * slides the icon to the nearer edge, then starts the shared timers.
     */
    public final synchronized void show() {
        try {
            this.buttonParams.width = this.buttonBar.getTotalWidth();
            this.windowManager.addView(this.buttonBar, this.buttonParams);
            this.windowManager.addView(this.tipView, this.tipParams);
            this.windowManager.addView(this, this.iconParams);
        } catch (Exception e) {
            Logger2.error(e);
        }
        if ((this.state != ToolBarMode.BUTTON_BAR) && (this.state != ToolBarMode.TIP)) {
            snapToEdge();
        }
        startTimers();
    }

    /**
     * Acts only from NORMAL. It pins the icon to its side, updates the layout of both the icon and
     * the bar, then grows the bar; ButtonBarShowListener sets BUTTON_BAR at the end.
     */
    final synchronized void showButtonBar() {
        if (this.state == ToolBarMode.NORMAL) {
            boolean growsRight = isOnLeftSide();
            this.floatIcon.setState(ButtonState.BACK, growsRight);
            if (growsRight) {
                this.buttonBar.setBackgroundResource(DrawableIds.toolbarBgLeft);
                this.iconParams.x = this.margin;
                // Example: left side, margin 0 and icon 120 put the bar at x 120, directly right
                // of the icon.
                this.buttonParams.x = (this.iconParams.x + this.floatIcon.getSize());
            } else {
                this.buttonBar.setBackgroundResource(DrawableIds.toolbarBgRight);
                this.iconParams.x = (DisplayUtil.getScreenWidth(getContext()) - this.margin - this.floatIcon.getSize());
                this.buttonParams.x = (this.iconParams.x - this.buttonBar.getTotalWidth());
            }
            this.buttonParams.y = this.iconParams.y;

            try {
                this.windowManager.updateViewLayout(this, this.iconParams);
                this.windowManager.updateViewLayout(this.buttonBar, this.buttonParams);
            } catch (Exception e) {
                Logger2.error(e);
            }

            Animation animation = createScaleAnimation(false, growsRight);
            animation.setAnimationListener(new ButtonBarShowListener(this));

            setState(ToolBarMode.ANIMATION);

            this.buttonBar.startAnimation(animation);
            this.buttonBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only in BUTTON_BAR. The animated path leaves the rest to ButtonBarHideListener, and the
     * immediate path hides the bar, sets NORMAL, resets the icon and slides to the edge at once.
     */
    public final synchronized void hideButtonBar(boolean animation) {
        if (this.state == ToolBarMode.BUTTON_BAR) {
            if (animation) {
                boolean growsRight = isOnLeftSide();
                Animation animation2 = createScaleAnimation(true, growsRight);
                animation2.setAnimationListener(new ButtonBarHideListener(this));

                setState(ToolBarMode.ANIMATION);

                this.buttonBar.startAnimation(animation2);
            } else {
                this.buttonBar.setVisibility(View.GONE);
                setState(ToolBarMode.NORMAL);
                this.floatIcon.setState(ButtonState.NORMAL, isOnLeftSide());
                snapToEdge();
            }
        }
    }

    public final void dismiss() {
        // The windows are removed before the bar and tip references are set to null, because
        // removeViews uses both.
        removeViews();
        this.buttonBar = null;
        this.tipView = null;
        // The menu and tip timers still queued would reach the views gone now.
        this.autoHideHandler.removeCallbacksAndMessages(null);
        this.tipHandler.removeCallbacksAndMessages(null);

        unregisterNotifyReceiver();

        // Removing this toolbar from instances makes later badge fan-out skip it.
        if (instances != null) {
            instances.remove(this);
        }
    }

    /**
     * Each time the window becomes visible, a non-null nickname that differs from lastUserKey
     * counts as a user switch. On a switch, the badges are zeroed, any queued message 0 is removed
     * (stopChecking runs only then), the timer gets a FALSE message, fresh info is requested and
     * the nickname is recorded. This bar's items 0 and 2 are then refreshed from the shared
     * counts, which is how badges set while it was hidden reach it.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            NdCommplatform.getInstance();
            String nowNickName = NdCommplatform.getNickName();
            if ((nowNickName != null) && (!nowNickName.equals(lastUserKey))) {
                buttonBarOffset = 0;
                buttonBarFlag = 0;

                if (timerHandler != null) {
                    if (timerHandler.hasMessages(0)) {
                        timerHandler.removeMessages(0);
                        timerHandler.stopChecking();
                    }
                    Message msg = new Message();
                    msg.obj = Boolean.valueOf(false);
                    timerHandler.sendMessage(msg);
                }

                requestMessageInfo();

                lastUserKey = nowNickName;
            }

            if ((this.buttonBar != null) && (this.floatIcon != null)) {
                this.buttonBar.setItemBadge(0, buttonBarOffset);
                this.buttonBar.setItemBadge(2, buttonBarFlag);
                this.floatIcon.setBadgeCount(this.buttonBar.getBadgeTotal());
            }
        }
    }

    /**
     * Because this is static, a user switch is handled by the first instance that becomes visible,
     * and later instances compare against the updated key.
     */
    private static String lastUserKey = null;
}
