/*
 * Runs one background sort for a SectionedListAdapter. start cancels any running worker, stores
 * the items and key provider, and starts a thread running a SearchTask built with this task.
 * cancel interrupts a live worker and drops the inputs.
 */
package com.nd.commplatform.request;

import android.os.Handler;

final class SortTask {

	public SortTask(SectionedListAdapter adapter, SortDoneListener listener) {
		super();
		this.owner = adapter;
		// ResultHandler and SearchTask are both built with this task, through which they can reach
		// owner, callback, items and keyProvider.
		this.handler = new ResultHandler(this);
		this.callback = listener;
	}

	public final void cancel() {
		// Only a live worker is interrupted, but the references are dropped either way, so a
		// finished or never-started task can also be cancelled.
		if (this.worker != null && this.worker.isAlive()) {
			this.worker.interrupt();
		}
		this.worker = null;
		this.items = null;
		this.keyProvider = null;
	}

	public final void start(Object[] list, SortKeyProvider keyProvider) {
		// Cancelling first keeps at most one worker per task.
		this.cancel();
		this.items = list;
		this.keyProvider = keyProvider;
		this.worker = new Thread(new SearchTask(this));
		this.worker.start();
	}

	final SectionedListAdapter owner;
	Handler handler;
	SortDoneListener callback;
	Object[] items;
	SortKeyProvider keyProvider;
	private Thread worker;
}
