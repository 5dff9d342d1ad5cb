package com.nd.commplatform.request;

import java.util.TimerTask;

final class PollingTask extends TimerTask {
	final PollingController parent;

	PollingTask(PollingController parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// The task stops its own timer once there is nothing left to report to.
		if (parent.callback == null || parent.callback.isFinished()) {
			parent.stop();
		} else {
			// An open gate suppresses the tick; without a gate, every tick posts a message.
			if (parent.gate != null) {
				if (!parent.gate.isOpen()) {
					parent.handler.sendMessage(parent.handler.obtainMessage());
				}
			} else {
				parent.handler.sendMessage(parent.handler.obtainMessage());
			}
		}
	}
}
