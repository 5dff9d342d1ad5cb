/*
 * A five-tab bottom bar. It inflates its layout, tags each tab with its index, and on a click
 * swaps the old and new tab icons between their normal and selected images before telling the
 * switch listener. It also shows a message badge holding the sum of the stored message and notice
 * counts, and a separate notice badge. When the notice tab is current and its badge is visible, it
 * queues message 100 on an AutoHideHandler for three seconds later.
 */
package com.nd.commplatform.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.DrawableIds;
import com.nd.commplatform.request.IdRes;
import com.nd.commplatform.request.LayoutRes;
public class NdBottomBar extends LinearLayout implements View.OnClickListener {
	
	// per tab: [0] normal icon, [1] selected icon
	private static int[][] iconResIds;	
	static {
		iconResIds = new int[5][2];
		iconResIds[0][0] = DrawableIds.firstTabNormal;
		iconResIds[0][1] = DrawableIds.firstTabSelected;
		iconResIds[1][0] = DrawableIds.secondTabNormal;
		iconResIds[1][1] = DrawableIds.secondTabSelected;
		iconResIds[2][0] = DrawableIds.messageTabNormal;
		iconResIds[2][1] = DrawableIds.messageTabSelected;
		iconResIds[3][0] = DrawableIds.noticeTabNormal;
		iconResIds[3][1] = DrawableIds.noticeTabSelected;
		iconResIds[4][0] = DrawableIds.fifthTabNormal;
		iconResIds[4][1] = DrawableIds.fifthTabSelected;
	}
	
	private TextView messageBadge;
	TextView noticeBadge;
	/**
	 * Index of the selected tab; -1 means no tab has been selected yet.
	 */
	private int currentIndex = -1;
	OnNewAppVisibility newAppListener;
	private OnSwitchInnerContentListener switchListener;
	/**
	 * scheduleAutoHide queues message 100 here with a delay of 3000 ms, and cancelAutoHide removes
	 * any pending copies.
	 */
	private Handler handler = new AutoHideHandler(this);
	private int messageCount = 0;
	private int noticeCount = 0;
	
    /**
     * position must be 0 to 4, one row of iconResIds per tab; selected picks column 1, otherwise
     * column 0.
     */
    private static int getIconResource(int position, boolean selected) {
		return iconResIds[position][selected ? 1 : 0];
	}
	
    /**
     * Selecting the tab that is already current does nothing. Otherwise the old tab's icon is
     * reset to its normal image and, when the index is 0 to 4, the new tab's icon gets its
     * selected image. The index then becomes current, the listener is told only if notify is set,
     * and an auto-hide may be scheduled.
     */
    private void selectTab(int index, boolean notify) {
		if (currentIndex != index) {
			LinearLayout tab = (LinearLayout)findViewById(IdRes.bottomBarTabs);
			int childCount = tab.getChildCount();
			if (currentIndex != -1 && currentIndex < childCount) {
				ImageView icon = null;
				// The message tab (2) and the notice tab (3) hold their icon beside a badge, so it
				// is found by id; every other tab's icon is its first child.
				switch (currentIndex) {
				case 2:
					icon = (ImageView)tab.getChildAt(currentIndex).findViewById(IdRes.messageTabIcon);
					break;
				case 3:
					icon = (ImageView)tab.getChildAt(currentIndex).findViewById(IdRes.noticeTabIcon);
					break;
				default:
					icon = (ImageView)((ViewGroup)tab.getChildAt(currentIndex)).getChildAt(0);
					break;
				}
				icon.setImageResource(
						getIconResource(currentIndex, false));
			}
			// Indexes outside 0 to 4 leave currentIndex, the listener and the timer untouched.
			if (index >= 0 && index < 5) {
				// An index within 0 to 4 but beyond the inflated tab count still becomes current
				// and notifies; only the icon swap is skipped.
				if (index < childCount) {
					ImageView icon = null;
					switch (index) {
					case 2:
						icon = (ImageView)tab.getChildAt(index).findViewById(IdRes.messageTabIcon);
						break;
					case 3:
						icon = (ImageView)tab.getChildAt(index).findViewById(IdRes.noticeTabIcon);
						break;
					default:
						icon = (ImageView)((ViewGroup)tab.getChildAt(index)).getChildAt(0);
						break;
					}
					icon.setImageResource(getIconResource(index, true));
				}
				if (switchListener != null && notify) {					
					switchListener.onSwitch(index);
				}
				currentIndex = index;
				scheduleAutoHide();
			}
		}
	}
    
    /**
     * Used to mirror a page change made elsewhere without calling the switch listener back.
     */
    public final void selectTabQuietly(int index) {
    	selectTab(index, false);
    }
    
    /**
     * The clickable area is the icon's parent; its tag is the index that onClick passes to
     * selectTab.
     */
    private void bindTab(int imageId, int tag) {
    	View parent = (View)((ImageView)findViewById(imageId)).getParent();
    	parent.setTag(tag);
    	parent.setOnClickListener(this);
    }
	
	public NdBottomBar(Context context) {
		super(context);
		initViews();
	}
	
	public NdBottomBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	/**
	 * Both counts are stored, but only the message badge is drawn, showing their sum. For example,
	 * 2 and 3 show "5", while 0 and 0 hide the badge. When the badge view was not found, nothing
	 * is stored.
	 */
	public final void setCounts(int messageCount, int noticeCount) {
		if (this.messageBadge != null) {
			this.messageCount = messageCount;
			this.noticeCount = noticeCount;
			messageCount += noticeCount;			
			if (messageCount <= 0) {
				this.messageBadge.setVisibility(View.INVISIBLE);
			} else {
				this.messageBadge.setText("" + messageCount);
				this.messageBadge.setVisibility(View.VISIBLE);
			}
		}
	}
	
	public final void setOnNewAppVisibility(OnNewAppVisibility listener) {
		newAppListener = listener;
	}
	
	public final void setOnSwitchInnerContentListener(OnSwitchInnerContentListener listener) {
		switchListener = listener;
	}
	
	public final int[] getCounts() {
		return new int[]{messageCount, noticeCount};
	}
	
	/**
	 * Keeps the stored notice count, so the message badge falls to the notice count alone.
	 */
	public final void clearMessageCount() {
		setCounts(0, noticeCount);
	}
	
	/**
	 * Updates only the notice badge and may schedule the auto-hide; the stored count returned by
	 * getCounts changes only through setCounts. The new-app listener hears only of the badge
	 * becoming visible, never of it hiding.
	 */
	public final void setNoticeCount(int noticeCount) {
		if (this.noticeBadge != null) {
			if (noticeCount <= 0) {
				this.noticeBadge.setVisibility(View.INVISIBLE);
			} else {
				this.noticeBadge.setText("" + noticeCount);
				this.noticeBadge.setVisibility(View.VISIBLE);
				if (newAppListener != null) {
					newAppListener.onVisibilityChanged(true);
				}
			}
			scheduleAutoHide();
		}
	}
	
	/**
	 * Zeroes the stored notice count and redraws the message badge from the message count; the
	 * notice badge view is left as it is.
	 */
	public final void clearNoticeCount() {
		setCounts(messageCount, 0);
	}
	
	/**
	 * Only the notice tab (3) with a visible notice badge queues the delayed message; each
	 * qualifying call queues one more.
	 */
	private void scheduleAutoHide() {
		if (currentIndex == 3 && noticeBadge.getVisibility() == View.VISIBLE) {
			handler.sendEmptyMessageDelayed(100, 3000);
		}
	}
	
	public final void cancelAutoHide() {
		handler.removeMessages(100);
	}

	@Override
	public void onClick(View v) {
		// Views that were never tagged have a null tag and are ignored.
		Integer index = (Integer)v.getTag();
		if (index != null) {
			selectTab(index, true);			
		}
	}
	
	private void initViews() {
		setOrientation(HORIZONTAL);
		LayoutInflater layoutInflater = (LayoutInflater)getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with no parent and then added to fill the bar's width at its own
		// height.
		View root = layoutInflater.inflate(LayoutRes.bottomBar, null);
		
		addView(root, new LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		
		// The tags 0 to 4 must match the rows of iconResIds and cases 2 and 3 in selectTab.
		bindTab(IdRes.firstTabIcon, 0);
		bindTab(IdRes.secondTabIcon, 1);
		
		RelativeLayout message = (RelativeLayout)findViewById(IdRes.messageTab);
		message.setTag(2);
		message.setOnClickListener(this);
		messageBadge = (TextView)message.findViewById(IdRes.messageBadge);
		
		RelativeLayout notice = (RelativeLayout)findViewById(IdRes.noticeTab);
		notice.setTag(3);
		notice.setOnClickListener(this);
		noticeBadge = (TextView)notice.findViewById(IdRes.noticeBadge);
		
		bindTab(IdRes.fifthTabIcon, 4);
	}
}
