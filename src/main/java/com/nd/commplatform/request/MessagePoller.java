package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.nd.commplatform.NdCallbackListener;

import java.util.Timer;

/**
 * Asks the server for the unread message counts at a fixed interval (command 405) and hands each
 * result, an int[] {messages, system messages}, to the callback. A timer thread ticks; the request
 * itself is sent from the main thread through the handler.
 */
public class MessagePoller {

	/**
	 * Asked on every tick; a true answer skips that tick.
	 */
	public interface PauseChecker {
		boolean shouldPause();
	}

	/** Receives the counts; polling stops once it is finished. */
	NdCallbackListener callback;
	PauseChecker gate;
	final Handler handler;
	private final Context context;
	private Timer timer;

	public MessagePoller(Context context, NdCallbackListener callback) {
		this.context = context;
		this.callback = callback;
		this.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				poll();
			}
		};
	}

	public final void setPauseChecker(PauseChecker checker) {
		gate = checker;
	}

	/**
	 * Starts (or restarts) polling: the first tick after delay ms, then one every interval ms.
	 */
	public final synchronized void start(long interval, long delay) {
		stop();
		timer = new Timer("MessagePoller", true);
		timer.schedule(new PollingTask(this), delay, interval);
	}

	public final synchronized void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		handler.removeCallbacksAndMessages(null);
	}

	/** Sends one count request; the answer goes to the callback while it is alive. */
	final void poll() {
		if (callback == null || callback.isFinished()) {
			return;
		}
		PlatformFacade.getInstance();
		PlatformFacade.queryPlatformMenu(context, new TaskResultCallback(this));
	}
}
