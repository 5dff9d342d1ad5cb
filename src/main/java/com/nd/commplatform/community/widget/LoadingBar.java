/*
 * Builds a horizontal row of five dot images and animates them by cycling one highlighted dot. A
 * LoadingBarThread posts frame indices 0 to 4 to the LoadingBarHandler, and highlightDot lights
 * the dot at that index and resets the previous one. The start and stop methods act according to
 * the worker's state field: 0 before start, 1 after start or wake, 2 while waiting and 3 after
 * cancel.
 */
package com.nd.commplatform.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.commplatform.request.DisplayUtil;
import com.nd.commplatform.request.DrawableIds;
public class LoadingBar extends LinearLayout {
	ImageView[] dots;
	private LoadingBarThread worker;
	LoadingBarHandler handler;

	public LoadingBar(Context context) {
		super(context);
		initViews();
	}

	public LoadingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	// highlights the dot at index and resets the previous one
	static void highlightDot(LoadingBar bar, int index) {
		bar.dots[index].setBackgroundResource(DrawableIds.dotActive);
		if (index == 0) {
			bar.dots[4].setBackgroundResource(DrawableIds.dotNormal);
		} else {
			bar.dots[index - 1].setBackgroundResource(DrawableIds.dotNormal);
		}
	}

	private void initViews() {
		setOrientation(LinearLayout.HORIZONTAL);
		int margin = DisplayUtil.dipToPx(getContext(), 3);
		int size = DisplayUtil.dipToPx(getContext(), 9);

		// All five dots share this one params object: 9 dip square with 3 dip side margins, each
		// with equal weight.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
		lp.weight = 1;
		lp.setMargins(margin, 0, margin, 0);

		dots = new ImageView[5];
		for (int i = 0; i < dots.length; ++i) {
			dots[i] = new ImageView(getContext());
			dots[i].setBackgroundResource(DrawableIds.dotNormal);
			addView(dots[i], lp);
		}

		// The handler must exist before the worker runs, because the thread posts through
		// owner.handler.
		handler = new LoadingBarHandler(this);
		worker = new LoadingBarThread(this);
	}

	public final void start() {
		if ((worker).state == 0)
			worker.start();
		else if (worker.state == 2)
			worker.wake();
	}

	public final void stop() {
		// A worker that has never started is replaced by a fresh unstarted one. A waiting worker
		// is interrupted, which ends its run loop.
		if (worker.state == 1)
			worker.cancel();
		else if (worker.state == 0)
			worker = new LoadingBarThread(this);
		else if (worker.state == 2)
			worker.interrupt();
	}

	public final boolean isStopped() {
		return worker.state == 3;
	}

}
