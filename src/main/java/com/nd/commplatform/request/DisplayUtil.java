package com.nd.commplatform.request;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels.
 */
public final class DisplayUtil {

	private DisplayUtil() {
	}

	/**
	 * dip to pixels, rounded: 10 dip at density 1.5 gives 15.
	 */
	public static int dipToPx(Context context, int dip) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dip * density + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * The y at which the floating tool bar starts when none is saved: a quarter of the screen
	 * height.
	 */
	public static int getDefaultY(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return metrics.heightPixels / 4;
	}
}
