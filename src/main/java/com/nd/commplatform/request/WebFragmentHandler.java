/*
 * Handler that shows the PauseAdView's game-zone ad for message 1 and its center ad for message 2;
 * other messages only reach the base handler.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;

final class WebFragmentHandler extends Handler {

	private final PauseAdView owner;
	
	WebFragmentHandler(PauseAdView owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(android.os.Message msg) {
		switch (msg.what) {
		case 1:
			owner.showGameZoneAd();
			break;
		case 2:
			owner.showCenterAd();
			break;
		}
		super.handleMessage(msg);
	};
}
