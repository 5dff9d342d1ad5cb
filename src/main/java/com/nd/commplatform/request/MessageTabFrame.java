package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.nd.commplatform.service.NdNewMessageNotification;
import com.nd.commplatform.widget.NdBottomBar;
import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;

/**
 * 消息列表，分用户消息和系统消息两个标签页
 * 
 */
public class MessageTabFrame extends NdFrameInnerContent {

    /**
     * -1, -1 make both list panels fill the content container.
     */
    RelativeLayout.LayoutParams matchParams;
    RelativeLayout contentContainer;
    UserMessageListPanel userListPanel;
    SystemMessageListPanel secondListPanel;
    Button actionButton;
    private RadioGroup tabGroup;
    RadioButton firstTab;
    RadioButton secondTab;
    private Button secondaryButton;
    /**
     * Index 0 is the user message unread count and index 1 is the system message count.
     */
    int[] unreadCounts;
    /**
     * The bottom bar whose badge shows the unread counts; a tab's count is cleared when it loads.
     */
    NdBottomBar messageHint;
    /**
     * Only overwritten when a launch argument is present, so the last page type carries over to
     * later visibility changes.
     */
    private int pageType = 0;

    public MessageTabFrame(Context context) {
        super(context);
        matchParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Asks the frame to open on the system tab. onVisibilityChanged reads and then removes
     * argument 13001.
     */
    public static void showSystemMessages(Context context) {
        DataBundle localDataBundle = new DataBundle(13001);
        localDataBundle.put("PAGETYPE", Integer.valueOf(1));
        EventDispatcher.dispatch(context, 2, 3, localDataBundle);
    }

    /** 重新加载当前选中的标签页并清除其未读数 */
    static void refreshCheckedTab(MessageTabFrame frame) {
        // Clears the count only after loading starts, so the hint and the count reset together.
        if (frame.firstTab.isChecked()) {
            if (frame.userListPanel != null) {
                frame.userListPanel.startLoading();
                frame.messageHint.clearMessageCount();
                if (frame.unreadCounts != null) {
                    frame.unreadCounts[0] = 0;
                }
            }
        } else if (frame.secondTab.isChecked() && frame.secondListPanel != null) {
            // The system panel is given its unread count before the count is zeroed; reversing the
            // order would pass it 0.
            if (frame.unreadCounts != null) {
                frame.secondListPanel.setUnreadCount(frame.unreadCounts[1]);
            }
            frame.secondListPanel.startLoading();
            frame.messageHint.clearNoticeCount();
            if (frame.unreadCounts != null) {
                frame.unreadCounts[1] = 0;
            }
        }
    }

    static void openSecondaryWindow() {
        EventDispatcher.dispatch(110, null);
    }

    static void showUserList(MessageTabFrame frame) {
        if (frame.secondTab != null) {
            // Only one list panel is attached at a time, so the container is emptied before the
            // user list is added.
            frame.contentContainer.removeAllViews();
        }
        // The panel is created and loaded once. Later tab switches reattach it without reloading,
        // and refreshCheckedTab handles reloads.
        if (frame.userListPanel == null) {
            frame.userListPanel = new UserMessageListPanel(frame.getContext());
            frame.userListPanel.setOwnerFrame(frame);
            frame.userListPanel.loadData(frame.userListPanel);
            frame.messageHint.clearMessageCount();
            if (frame.unreadCounts != null) {
                frame.unreadCounts[0] = 0;
            }
        }
        frame.contentContainer.addView(frame.userListPanel, frame.matchParams);
        // The action button is shown only while the user tab is active; showSystemList hides it.
        frame.actionButton.setVisibility(View.VISIBLE);
    }

    static void showSystemList(MessageTabFrame frame) {
        if (frame.userListPanel != null) {
            frame.contentContainer.removeAllViews();
        }
        if (frame.secondListPanel == null) {
            frame.secondListPanel = new SystemMessageListPanel(frame.getContext());
            frame.secondListPanel.setOwnerFrame(frame);
            if (frame.unreadCounts != null) {
                // Same order as refreshCheckedTab: hand the count to the panel first, then reset
                // it.
                frame.secondListPanel.setUnreadCount(frame.unreadCounts[1]);
            }
            frame.secondListPanel.loadData(frame.secondListPanel);
            frame.messageHint.clearNoticeCount();
            if (frame.unreadCounts != null) {
                frame.unreadCounts[1] = 0;
            }
        }
        frame.contentContainer.addView(frame.secondListPanel, frame.matchParams);
        frame.actionButton.setVisibility(View.GONE);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.message_tab_frame, null);
    }

    @Override
    protected final void onPrepareView() {
        initialized = false;
        dirty = false;
        cancelable = false;
        hintText = null;
        clickListener = null;
        interactive = true;
        scrollable = false;
    }

    @Override
    protected final void onViewCreated(View paramView) {
        contentContainer = ((RelativeLayout) paramView.findViewById(IdRes.content_container));
        actionButton = ((Button) paramView.findViewById(IdRes.action_button));
        actionButton.setOnClickListener(new MessageTabActionListener(this));
        secondaryButton = ((Button) paramView.findViewById(IdRes.secondary_button));
        secondaryButton.setOnClickListener(new MessageTabSecondaryListener(this));
        tabGroup = ((RadioGroup) paramView.findViewById(IdRes.tab_group));
        firstTab = ((RadioButton) paramView.findViewById(IdRes.user_message_tab));
        secondTab = ((RadioButton) paramView.findViewById(IdRes.system_message_tab));
        tabGroup.setOnCheckedChangeListener(new MessageTabCheckedListener(this));
    }

    @Override
    protected final void onPanelHelperChanged(NdPlatformPanelHelper paramnj) {
        unreadCounts = paramnj.getUnreadCounts();
        messageHint = paramnj.getBottomBar();
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int paramInt) {
        // The argument is consumed once and removed, so a later show does not reuse a stale page
        // type.
        DataBundle localDataBundle = EventDispatcher.getBundle(13001);
        if (localDataBundle != null) {
            pageType = ((Integer) localDataBundle.get("PAGETYPE")).intValue();
        }
        EventDispatcher.removeBundle(13001);
        if (visible)
            /** 设置未读信息提示 */
            FeedbackLauncher.setUnreadHint(getContext(), 1);
        // 2 forces the user tab and 1 forces the system tab. Any other value picks a tab from the
        // unread counts.
        if (pageType == 2) {
            firstTab.setChecked(true);
        } else if (pageType == 1) {
            secondTab.setChecked(true);
        } else if (visible) {
            int[] numArray = NdNewMessageNotification.getMessageCounts();
            // Fresh counts replace held ones only when none are held or both are zero, so non-zero
            // counts are not overwritten.
            if (unreadCounts == null) {
                unreadCounts = numArray;
            } else if (unreadCounts[0] == 0 &&
                    unreadCounts[1] == 0 && numArray != null) {
                unreadCounts = numArray;
            }
            
            if (unreadCounts != null) {
                boolean firstVisible;
                if (unreadCounts == null) {
                    firstVisible = true;
                } else {
                    int i = unreadCounts[0];
                    int k = unreadCounts[1];
                    // The user tab wins unless it has no unread messages and the system tab does.
                    // For example, {0, 3} opens the system tab, while {2, 3} and {0, 0} open the
                    // user tab.
                    firstVisible = ((i > 0) || (k <= 0));
                }

                if (firstVisible == false) {
                    secondTab.setChecked(true);
                    return;
                }
            }
            firstTab.setChecked(true);
        } else {
            // When hidden, only the currently checked tab's list is stopped.
            if (firstTab.isChecked()) {
                /** 停止用户消息列表的加载 */
                userListPanel.stopLoading();
            } else if (secondTab.isChecked()) {
                /** 停止系统消息列表的加载 */
                secondListPanel.stopLoading();
            }
        }
    }
}
