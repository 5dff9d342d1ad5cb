package com.nd.commplatform.request;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * The pay session opened in place: a purchase started from a platform page already on screen
 * (openRecharge) runs its confirm, recharge and result pages on top of that page, and when it
 * closes (closeWindow) the user is back on that page and the pay listener hears the result. Outside
 * such a session the pay pages read their order from the activity's intent and leave their result
 * in ErrorCodeStore (key 2) for the activity's finish().
 */
public final class ConnectionUtil {

	/** Code of the purchase that opened the session in place; -1 while none is open. */
	private static int requestCode = -1;
	/** The order of the session. */
	private static NdBuyInfo buyInfo;
	/** Why the recharge page was opened: -3 when the balance does not cover the order. */
	private static int state;
	/** The result the session reports when it closes. */
	private static int resultCode = -18004;
	/** The page the session was opened over. */
	private static NdFrameInnerContent origin;

	private ConnectionUtil() {
	}

	/**
	 * Opens the session in place for the purchase of code with info as its order; a null info
	 * keeps the order of the session already open. Until a page sets another, the session reports
	 * the pay result stored now (ErrorCodeStore key 2), or cancelled.
	 */
	public static synchronized void openRecharge(int code, NdBuyInfo info) {
		if (requestCode < 0) {
			origin = EventDispatcher.getCurrentPage();
		}
		requestCode = code;
		if (info != null) {
			buyInfo = info;
		}
		resultCode = ErrorCodeStore.has(2) ? ErrorCodeStore.get(2) : -18004;
	}

	/** Whether a session opened in place is open. */
	public static synchronized boolean isAvailable() {
		return requestCode >= 0;
	}

	/** Same as isAvailable. */
	public static boolean isConnected() {
		return isAvailable();
	}

	/** Whether the session open in place has an order. */
	public static synchronized boolean hasBuyInfo() {
		return requestCode >= 0 && buyInfo != null;
	}

	public static synchronized NdBuyInfo getBuyInfo() {
		return hasBuyInfo() ? buyInfo : null;
	}

	public static synchronized void clearBuyInfo() {
		buyInfo = null;
	}

	/**
	 * Whether the session's order waits to be paid after a recharge (the recharge page was opened
	 * because the balance was short).
	 */
	public static synchronized boolean hasPendingBuyInfo() {
		return hasBuyInfo() && state == -3;
	}

	public static synchronized NdBuyInfo getPendingBuyInfo() {
		return hasPendingBuyInfo() ? buyInfo : null;
	}

	/**
	 * Notes why the recharge page opens (-3: the balance does not cover the order).
	 */
	public static synchronized void setState(int newState) {
		state = newState;
	}

	/** The result the session open in place reports when it closes. */
	public static synchronized void setResultCode(int code) {
		if (requestCode >= 0) {
			resultCode = code;
		}
	}

	/**
	 * Closes the session open in place: its pages are closed back to the page it was opened over
	 * (all of them when that page is gone), and the pay listener hears its result.
	 */
	public static void closeWindow() {
		final int code;
		final NdFrameInnerContent page;
		synchronized (ConnectionUtil.class) {
			if (requestCode < 0) {
				return;
			}
			code = resultCode;
			page = origin;
			requestCode = -1;
			buyInfo = null;
			state = 0;
			resultCode = -18004;
			origin = null;
		}
		ErrorCodeStore.remove(2);
		NdFrameInnerContent current = EventDispatcher.getCurrentPage();
		if (page == null) {
			EventDispatcher.closeAll();
		} else {
			while (current != null && current != page) {
				EventDispatcher.dispatch((DataBundle) null);
				NdFrameInnerContent next = EventDispatcher.getCurrentPage();
				if (next == current) {
					break;
				}
				current = next;
			}
		}
		NdMiscCallbackListener.notifyPayResult(code);
	}
}
