/*
 * Feedback menu screen: a list of feedback entries loaded through
 * PlatformFacade.queryFeedbackMenuList, a close button that opens the home screen, and an action
 * button whose hint and background flag new replies. Both show and dismiss dispatch event 5004.
 * Visibility changes drive reloading: a show or a pending needRefresh reloads once, and leaving
 * event 5007 saves the loaded feedbackMenu before reloading.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.nd.commplatform.entry.FeedbackMenuList;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class FeedbackMenuView extends NdFrameInnerContent implements
		View.OnClickListener {

	private View closeButton;
	private ListView menuList;

	SingleTypeAdapter menuAdapter;
	FeedbackMenuList feedbackMenu;
	boolean needRefresh;

	public FeedbackMenuView(Context context) {
		super(context);
	}

	public static void show(Context context) {
		EventDispatcher.dispatch(context, -1, 5004, null);
	}

	/**
	 * Sets the flag read by the next onVisibilityChanged; always returns true.
	 */
	static boolean markNeedRefresh(FeedbackMenuView view) {
		view.needRefresh = true;
		return true;
	}

	public static void dismiss() {
		EventDispatcher.dispatch(5004, null);
	}

	// Switches the action button between its normal state and the state shown when the menu list has an update
	static void updateActionButton(FeedbackMenuView view) {
		// A null menu counts as no update. Each call that finds an update shows the new-reply
		// toast again, and both branches call notifyOuterFrame after changing hintText.
		if (view.feedbackMenu != null && view.feedbackMenu.hasUpdate()) {
			view.hintText = view.getContext().getString(StringRes.feedback_action_new);
			view.getActionButton().setBackgroundResource(DrawableIds.action_button_bg_new);
			ToastUtil.show(view.getContext(), StringRes.feedback_new_reply_tip);
			view.notifyOuterFrame();
		} else {
			view.hintText = view.getContext().getString(StringRes.feedback_action);
			view.getActionButton().setBackgroundResource(DrawableIds.action_button_bg);
			view.notifyOuterFrame();
		}
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		View view = inflater.inflate(LayoutRes.feedback_menu, null, false);
		return view;
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;

		titleText = getContext().getString(StringRes.feedback_title);
		cancelable = true;
		hintText = getContext().getString(StringRes.feedback_action);
		clickListener = new ActionClickListener4(this);
		interactive = false;
		scrollable = false;

	}

	@Override
	protected final void onViewCreated(View view) {
		closeButton = findViewById(IdRes.feedback_menu_close);
		closeButton.setOnClickListener(this);

		menuList = (ListView) findViewById(IdRes.feedback_menu_list);
		menuAdapter = new MenuItemAdapter(this, super.getContext(),
				LayoutRes.feedback_menu_item);

		menuList.setAdapter(menuAdapter);
		menuList.setOnItemClickListener(new MenuItemClickListener(this));
	}

	/**
	 * Shows loading and registers the callback before the query is issued.
	 */
	private void refreshMenu() {

		setLoading(true);
		FeedbackMenuCallback callback = new FeedbackMenuCallback(this);
		addGlobalCallback(callback);
		PlatformFacade.getInstance()
				.queryFeedbackMenuList(super.getContext(), callback);
	}

	@Override
	protected final void onVisibilityChanged(boolean visiable, int oldEvtId) {
		// Either condition triggers a single reload; the flag is then cleared so it counts only
		// once.
		if (visiable || needRefresh) {
			refreshMenu();

			if (needRefresh) {
				needRefresh = false;
			}
		}

		if (!visiable) {
			// When hidden while leaving event 5007, a loaded menu is saved first and the list
			// reloaded; with no menu loaded only the reload runs.
			if (oldEvtId == 5007) {
				if (feedbackMenu != null) {
					PlatformFacade.getInstance().saveFeedbackMenus(getContext(), feedbackMenu);
				}
				refreshMenu();
			}
		}

		// The adapter is notified on every visibility change, shown or hidden.
		menuAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton) {
			AccountBindContent.openHome();
		}
	}
}
