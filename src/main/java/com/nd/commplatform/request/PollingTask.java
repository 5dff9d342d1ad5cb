package com.nd.commplatform.request;

import java.util.TimerTask;

final class PollingTask extends TimerTask {
	final MessagePoller parent;

	PollingTask(MessagePoller parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		// The task stops its own timer once there is nothing left to report to.
		if (parent.callback == null || parent.callback.isFinished()) {
			parent.stop();
		} else {
			// A gate that asks to pause suppresses the tick; without a gate, every tick posts a message.
			if (parent.gate != null) {
				if (!parent.gate.shouldPause()) {
					parent.handler.sendMessage(parent.handler.obtainMessage());
				}
			} else {
				parent.handler.sendMessage(parent.handler.obtainMessage());
			}
		}
	}
}
