/*
 * Runs a loop that posts the current frame index, cycling from 0 to 4, to the owner's handler
 * every 300 ms. The loop stops when cancel clears running or when the thread is interrupted.
 */
package com.nd.commplatform.community.widget;

class LoadingBarThread extends Thread {
	final LoadingBar owner;
	private volatile boolean running;
	private boolean paused;
	private int frameIndex;
	volatile int state = 0;

	public LoadingBarThread(LoadingBar owner) {
		this.owner = owner;
	}

	// notify
	public final synchronized void wake() {
		state = 1;
		paused = false;
		notify();
	}

	public final synchronized void cancel() {
		state = 3;
		running = false;
	}

	@Override
	public void run() {
		frameIndex = 0;
		paused = false;
		try {
			while (running) {
				Thread.sleep(300);

				if (paused) {
					synchronized (this) {
						state = 2;
						wait();
					}// suspend
				}

				owner.handler.obtainMessage(frameIndex).sendToTarget();
				if (++frameIndex == 5)
					frameIndex = 0;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public synchronized void start() {
		// Running must be set before the thread starts, or the loop in run would exit at once.
		running = true;
		super.start();
		state = 1;
	}
}
