package com.nd.commplatform.request;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.nd.commplatform.widget.NdFrameInnerContent;
import com.nd.commplatform.widget.NdPlatformPanelHelper;
import com.nd.commplatform.widget.OnSwitchInnerContentListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

/**
 * The pages of one SNS activity: a stack of pages per category (the bottom bar's tab index 0-4,
 * or -1 for pages outside the tabs). The top page of the current category is the one shown in the
 * panel's content area; back returns to the page below it.
 */
public class ContentPager implements OnSwitchInnerContentListener {

	private static final String TAG = "ContentPager";

	final Activity activity;
	final NdPlatformPanelHelper panelHelper;
	/** The panel's content area, which holds the page views. */
	final NdPlatformPanelHelper.ContentArea frame;
	/** The category shown now. */
	int currentIndex = -1;

	/** Root page id of each tab slot. */
	private final int[] buttons = { -1, -1, -1, -1, -1 };
	private final HashMap<Integer, Stack<ContentItem>> stacks = new HashMap<Integer, Stack<ContentItem>>();

	public ContentPager(Activity activity, NdPlatformPanelHelper panelHelper) {
		this.activity = activity;
		this.panelHelper = panelHelper;
		this.frame = panelHelper.getContentArea();
		panelHelper.setPager(this);
	}

	/**
	 * Binds tab slot to the id of the page that a tap on it opens.
	 */
	public final void setButton(int slot, int viewId) {
		if (slot >= 0 && slot < buttons.length) {
			buttons[slot] = viewId;
		}
	}

	public final Stack<ContentItem> getStack(int index) {
		return stacks.get(index);
	}

	/**
	 * The top page of the current category, or null.
	 */
	public final NdFrameInnerContent getCurrentContent() {
		ContentItem item = top(currentIndex);
		return item == null ? null : item.content;
	}

	/**
	 * After a configuration change: lays the shown page out again and redraws the frame for it.
	 */
	public final void refreshLayout() {
		ContentItem item = top(currentIndex);
		if (item != null) {
			item.getView().requestLayout();
			panelHelper.update(shownPage(item));
		}
	}

	/**
	 * Shows category and opens view in it. A view below 0 opens the category's root page when
	 * the category is still empty. Opening the root page of a category that holds pages returns
	 * to that root.
	 */
	final void openView(int category, int view) {
		selectCategory(category);
		Stack<ContentItem> stack = stacks.get(category);
		if (view < 0) {
			if ((stack == null || stack.isEmpty()) && category >= 0 && category < buttons.length) {
				view = buttons[category];
			}
		} else if (stack != null && !stack.isEmpty() && stack.get(0).viewId == view) {
			while (stack.size() > 1) {
				close(stack.pop());
			}
			show(stack.peek(), false, -1);
			return;
		}
		if (view >= 0) {
			open(view, true);
		}
	}

	/**
	 * Opens page view on top of the current category. With keepCurrent false the page shown now
	 * is closed, so back does not return to it.
	 */
	final void open(int view, boolean keepCurrent) {
		NdFrameInnerContent content = ContentFactory.create(activity, view);
		if (content == null) {
			Log.w(TAG, "no page for id " + view);
			return;
		}
		Stack<ContentItem> stack = stacks.get(currentIndex);
		if (stack == null) {
			stack = new Stack<ContentItem>();
			stacks.put(currentIndex, stack);
		}
		int hint = -1;
		if (!stack.isEmpty()) {
			ContentItem previous = stack.peek();
			hint = previous.viewId;
			if (keepCurrent) {
				previous.content.onHidden(0);
			} else {
				close(stack.pop());
			}
		}
		ContentItem item = new ContentItem(this, view, content);
		stack.push(item);
		show(item, true, hint);
	}

	/**
	 * Closes the top page of the current category and shows the one below it. A page that is
	 * out of date (canGoBack) is replaced by its back content instead. Returns false when the
	 * category has no page to return to.
	 */
	final boolean goBack() {
		Stack<ContentItem> stack = stacks.get(currentIndex);
		if (stack == null || stack.isEmpty()) {
			return false;
		}
		ContentItem top = stack.peek();
		if (top.content.canGoBack()) {
			NdFrameInnerContent back = top.content.getBackContent();
			if (back != null) {
				// getBackContent has already closed the pages of the old one
				frame.removeContent(top.getView());
				top.content = back;
				show(top, true, top.viewId);
				return true;
			}
		}
		if (stack.size() <= 1) {
			return false;
		}
		close(stack.pop());
		show(stack.peek(), false, top.viewId);
		return true;
	}

	/**
	 * Closes the activity; its finish() delivers the stored results and releases the pages.
	 */
	final void closeAll() {
		activity.finish();
	}

	/**
	 * The login state changed: the shown page is resumed (a wrapper picks its page again) and
	 * shown again.
	 */
	final void refresh() {
		ContentItem item = top(currentIndex);
		if (item == null) {
			return;
		}
		View old = item.getView();
		show(item, false, -1);
		if (old != item.getView()) {
			frame.removeContent(old);
		}
	}

	/**
	 * Closes every page and detaches the dispatcher from this pager.
	 */
	public final void release() {
		for (Iterator<Stack<ContentItem>> it = stacks.values().iterator(); it.hasNext();) {
			Stack<ContentItem> stack = it.next();
			while (!stack.isEmpty()) {
				stack.pop().content.onHidden(1);
			}
		}
		stacks.clear();
		frame.removeAllViews();
		EventDispatcher.detach(this);
	}

	/**
	 * A tab was tapped: its category is shown, and its root page opened when it holds none.
	 */
	@Override
	public final void onSwitch(int index) {
		selectCategory(index);
		if (top(index) == null && index >= 0 && index < buttons.length && buttons[index] >= 0) {
			open(buttons[index], true);
		}
	}

	final void onItemUpdate(ContentItem item) {
		if (item == top(currentIndex)) {
			panelHelper.update(shownPage(item));
		}
	}

	final void onItemLoading(ContentItem item, boolean isLoading) {
		if (item == top(currentIndex)) {
			panelHelper.setLoading(isLoading);
		}
	}

	/**
	 * Leaves the current category: its top page is hidden, and the whole category closed unless
	 * that page is kept alive. The top page of the new category, if any, is shown again.
	 */
	private void selectCategory(int index) {
		panelHelper.selectCategory(index);
		if (index == currentIndex) {
			return;
		}
		ContentItem old = top(currentIndex);
		if (old != null) {
			if (old.content.isKeepAlive()) {
				old.content.onHidden(0);
			} else {
				Stack<ContentItem> stack = stacks.remove(currentIndex);
				while (!stack.isEmpty()) {
					close(stack.pop());
				}
			}
		}
		int hint = old == null ? -1 : old.viewId;
		currentIndex = index;
		ContentItem item = top(index);
		if (item != null) {
			NdFrameInnerContent content = item.content.switchTo(index);
			if (content != item.content) {
				frame.removeContent(item.getView());
				item.content = content;
			}
			show(item, false, hint);
		}
	}

	private ContentItem top(int index) {
		Stack<ContentItem> stack = stacks.get(index);
		return stack == null || stack.isEmpty() ? null : stack.peek();
	}

	private void close(ContentItem item) {
		item.content.onHidden(1);
		frame.removeContent(item.getView());
	}

	/**
	 * Makes item the page shown: resumed, tied to the panel, built on first show, placed in the
	 * content area, and told it is visible (partly on the first show; hint is the id of the page
	 * it comes from).
	 */
	private void show(ContentItem item, boolean partly, int hint) {
		NdFrameInnerContent content = item.content;
		content.onResume();
		content.setPanelHelper(panelHelper);
		content.setOuterFrameListener(item);
		content.inflateContent();
		new DelayedRefreshTask(this, item, false, currentIndex).run();
		content.show2(partly, hint);
		panelHelper.update(shownPage(item));
	}

	/**
	 * The page whose frame flags apply: for a wrapper the page it shows.
	 */
	private static NdFrameInnerContent shownPage(ContentItem item) {
		View view = item.getView();
		return view instanceof NdFrameInnerContent ? (NdFrameInnerContent) view : item.content;
	}
}
