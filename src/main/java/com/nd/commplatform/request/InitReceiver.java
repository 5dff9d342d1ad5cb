/*
 * Collects the two init broadcasts. Once init can end, it unregisters itself and reports the
 * stored result to the OnInitCompleteListener. InitManager sets the result and sends init-over; an
 * ad click on the loading view makes the receiver also wait for forum-close. Broadcast handling
 * runs under one lock.
 */
package com.nd.commplatform.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nd.commplatform.OnInitCompleteListener;

class InitReceiver extends BroadcastReceiver implements Callback {
	private Object lock = new Object();
	private Context context;
	private OnInitCompleteListener listener;

	/**
	 * volatile because onAdClicked writes it without taking the lock that onReceive holds.
	 */
	private volatile boolean adClicked;
	private boolean forumClosed;
	private boolean overReceived;
	private boolean notified;

	private int initResult;
	final InitManager outer;

	public InitReceiver(InitManager outer, Context context, OnInitCompleteListener listener) {
		this.outer = outer;
		this.context = context;
		this.listener = listener;
		overReceived = false;
		forumClosed = false;
		notified = false;
	}

	private void finishInit(Context context) {
		try {
			// An unregister failure is only logged, so the listener is still notified.
			context.unregisterReceiver(this);
		} catch (Exception e) {
			Logger2.error(e);
		}

		// The notified flag stops a second finish from calling the listener again.
		if (listener != null && !notified) {
			listener.notifyInitResult(initResult);
			notified = true;
		}

		Logger2.info("init can be over: " + initResult);
	}

	@Override
	public void onAdClicked() {
		adClicked = true;
		Logger2.info("LoadingView's AD has been clicked.");
	}

	public void setInitResult(int result) {
		this.initResult = result;
	}

	public void sendInitOver() {
		Intent intent = new Intent("com.nd.commplatform.init.over");
		context.sendBroadcast(intent);
	}

	// After an ad click, init only finishes once both the init-over and forum-close broadcasts arrived.
	@Override
	public void onReceive(Context context, Intent intent) {
		synchronized (lock) {
			if (intent == null)
				return;

			String action = intent.getAction();
			if ("com.nd.commplatform.init.over".equals(action)) {
				if (adClicked) {
					if (forumClosed) {
						finishInit(context);
					} else {
						overReceived = true;
					}
				} else {
					finishInit(context);
				}
			} else if ("com.nd.commplatform.forum.close".equals(action)) {
				// For example, after an ad click, an init-over that arrives first only sets
				// overReceived, and this later forum-close finishes init.
				if (overReceived) {
					finishInit(context);
				} else {
					forumClosed = true;
				}
			}
		}
	}
}
