package com.nd.commplatform.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.request.ContentPager;
import com.nd.commplatform.request.DataBundle;
import com.nd.commplatform.request.EventDispatcher;
import com.nd.commplatform.request.IdRes;
import com.nd.commplatform.request.LayoutRes;
import com.nd.commplatform.request.SizeTracker;
import com.nd.commplatform.service.NdNewMessageNotification;

/**
 * The panel of an SNS activity: a title bar (back button, title, loading mark, action button), the
 * content area holding the page views, and the bottom bar whose tabs are the categories. The title
 * bar and bottom bar follow the flags of the page shown.
 */
public class NdPlatformPanelHelper {

	/**
	 * The views of the title bar.
	 */
	public static final class Header {
		public View view;
		public Button backButton;
		public TextView titleView;
		public ProgressBar progressBar;
		public Button actionButton;
	}

	public Header header;

	private View panelView;
	private ContentArea contentArea;
	private NdBottomBar bottomBar;
	private SizeTracker countTracker;
	private ContentPager pager;
	private int category = -1;

	/**
	 * Builds the panel views for activity.
	 */
	public void attach(Activity activity) {
		panelView = LayoutInflater.from(activity).inflate(LayoutRes.platformPanel, null);
		header = new Header();
		header.view = panelView.findViewById(IdRes.frameTitleBar);
		header.backButton = (Button) panelView.findViewById(IdRes.frameBackButton);
		header.titleView = (TextView) panelView.findViewById(IdRes.frameTitle);
		header.progressBar = (ProgressBar) panelView.findViewById(IdRes.frameProgress);
		header.actionButton = (Button) panelView.findViewById(IdRes.frameActionButton);
		contentArea = (ContentArea) panelView.findViewById(IdRes.frameContent);
		bottomBar = (NdBottomBar) panelView.findViewById(IdRes.frameBottomBar);
		// the unread counts the message service saw last, until the tracker has asked the server
		int[] counts = NdNewMessageNotification.getMessageCounts();
		if (counts != null) {
			bottomBar.setCounts(counts[0], counts[1]);
		}
		countTracker = new SizeTracker(activity, new SizeTracker.Listener() {
			public void onSizeChanged(int messages, int systemMessages) {
				bottomBar.setCounts(messages, systemMessages);
			}

			public void onNewAppCount(int count) {
				bottomBar.setNoticeCount(count);
			}
		});
		countTracker.start();
		// The title bar's back button goes back like the back key.
		header.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventDispatcher.dispatch((DataBundle) null);
			}
		});
	}

	public View getPanelView() {
		return panelView;
	}

	public ContentArea getContentArea() {
		return contentArea;
	}

	public NdBottomBar getBottomBar() {
		return bottomBar;
	}

	/**
	 * The pager whose pages this panel shows; it gets the tab taps.
	 */
	public void setPager(ContentPager pager) {
		this.pager = pager;
		bottomBar.setOnSwitchInnerContentListener(pager);
	}

	/**
	 * Marks tab index as the current one (without telling the pager); -1 is no tab.
	 */
	public void selectCategory(int index) {
		category = index;
		if (bottomBar != null) {
			bottomBar.selectTabQuietly(index);
		}
	}

	/**
	 * Redraws the title bar and bottom bar for page: title bar when initialized, back button when
	 * dirty, title (or the default title), action button when cancelable (label hintText, action
	 * clickListener), bottom bar when interactive and a tab is current.
	 */
	public void update(NdFrameInnerContent page) {
		if (page == null || header == null) {
			return;
		}
		header.view.setVisibility(page.initialized ? View.VISIBLE : View.GONE);
		header.backButton.setVisibility(page.dirty ? View.VISIBLE : View.INVISIBLE);
		header.titleView.setText(page.titleText != null ? page.titleText : page.defaultTitle);
		if (page.cancelable) {
			header.actionButton.setText(page.hintText);
			header.actionButton.setOnClickListener(page.clickListener);
			header.actionButton.setVisibility(View.VISIBLE);
		} else {
			header.actionButton.setOnClickListener(null);
			header.actionButton.setVisibility(View.INVISIBLE);
		}
		bottomBar.setVisibility(page.interactive && category >= 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows or hides the loading mark of the title bar.
	 */
	public void setLoading(boolean isLoading) {
		if (header != null) {
			header.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * [messages, notices] unread, as the bottom bar shows them.
	 */
	public int[] getUnreadCounts() {
		return bottomBar.getCounts();
	}

	/**
	 * Closes the pages of the pager and stops the bottom bar's timer and count tracker. Called when
	 * the activity finishes.
	 */
	public void release() {
		if (pager != null) {
			pager.release();
			pager = null;
		}
		if (bottomBar != null) {
			bottomBar.cancelAutoHide();
		}
		if (countTracker != null) {
			countTracker.stop();
		}
	}

	/**
	 * The content area. It holds the page views; only the one shown last is on top. The page
	 * shown before it stays until the pager hides or closes it.
	 */
	public static class ContentArea extends FrameLayout {

		private View currentView;
		private View topView;

		public ContentArea(Context context) {
			super(context);
		}

		public ContentArea(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		/**
		 * Puts view on top, adding it when it is not here yet. position is the category the view
		 * belongs to.
		 */
		public final void showContent(View view, boolean animate, int position) {
			if (view.getParent() != this) {
				if (view.getParent() instanceof ViewGroup) {
					((ViewGroup) view.getParent()).removeView(view);
				}
				addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT));
			}
			view.setVisibility(View.VISIBLE);
			view.bringToFront();
			if (animate) {
				view.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
			}
			if (currentView != view) {
				topView = currentView;
				currentView = view;
			}
		}

		/**
		 * The view that was on top before the last showContent, or null.
		 */
		public final View getTopView() {
			return topView;
		}

		/**
		 * Removes every view but the one on top; position is the category shown.
		 */
		public final void closeContent(int position) {
			for (int i = getChildCount() - 1; i >= 0; i--) {
				if (getChildAt(i) != currentView) {
					removeViewAt(i);
				}
			}
			topView = null;
		}

		/**
		 * Removes the view of a closed page.
		 */
		public final void removeContent(View view) {
			if (view == null) {
				return;
			}
			removeView(view);
			if (view == currentView) {
				currentView = null;
			}
			if (view == topView) {
				topView = null;
			}
		}

		@Override
		public void removeAllViews() {
			super.removeAllViews();
			currentView = null;
			topView = null;
		}
	}
}
