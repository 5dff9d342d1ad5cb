package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

/**
 * Keeps the counts of the platform's bottom bar: the unread messages and system messages (command
 * 405; width and height) and the apps new since the user last opened the platform (command 54).
 * start asks for both through UpdateHandler's message 0; stop drops the answers still to come.
 */
public final class SizeTracker {

	/** Gets the counts as they arrive. */
	public interface Listener {
		void onSizeChanged(int messages, int systemMessages);

		void onNewAppCount(int count);
	}

	private static final String LAST_TIME_KEY = "new_app_last_time";

	final Listener listener;
	int width;
	int height;
	private final Context context;
	private final UpdateHandler handler = new UpdateHandler(this);
	private NdCallbackListener sizeCallback;
	private NdCallbackListener countCallback;

	public SizeTracker(Context context, Listener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void start() {
		handler.sendEmptyMessage(0);
	}

	public void stop() {
		handler.removeMessages(0);
		finish(sizeCallback);
		finish(countCallback);
	}

	private static void finish(NdCallbackListener callback) {
		if (callback != null) {
			callback.markFinished();
		}
	}

	/**
	 * Asks for the message counts and, since the time kept from the last answer, the new apps;
	 * nothing while nobody is logged in.
	 */
	static void refresh(SizeTracker owner) {
		if (!PlatformFacade.isLoggedIn()) {
			return;
		}
		owner.stop();
		owner.sizeCallback = new SizeCallback(owner);
		PlatformFacade.queryPlatformMenu(owner.context, owner.sizeCallback);
		owner.countCallback = new NewAppCountCallback(owner);
		new NewAppCountRequest().requestNewAppCount(PrefsStore.getString(LAST_TIME_KEY, null),
				owner.context, owner.countCallback);
	}

	/**
	 * Shows the new apps' count and keeps the server's time for the next look.
	 */
	static void updateCounts(SizeTracker owner, int newCount, String currentTime) {
		if (currentTime != null) {
			PrefsStore.putString(LAST_TIME_KEY, currentTime);
		}
		owner.listener.onNewAppCount(newCount);
	}
}
