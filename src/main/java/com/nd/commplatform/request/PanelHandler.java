/*
 * Controls when a LoadingPageView shows its loading bar and its content view, driven by messages
 * on the handler's thread. Message 0 asks to add the loading bar to the footer and 1 removes it.
 * Message 2 marks the page ready, and 3 asks to attach the content view.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

final class PanelHandler extends Handler {
	
	final LoadingPageView owner;
	
	private boolean shown = false;
	
	private boolean showPending;
	
	private boolean hidePending;
	
	
	private PanelHandler(LoadingPageView view) {
		owner = view;
		showPending = false;
		hidePending = false;
	}
	
	PanelHandler(LoadingPageView view, byte b) {
		this(view);
	}
	
	
	private void attachView() {
		LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The loading bar sits 30 dp below what comes before it, converted to pixels for the
		// current display.
		contentParams.topMargin = DisplayUtil.dipToPx(owner.getContext(), 30);
		owner.footerContainer.addView(owner.loadingBar, contentParams);
	}
	
	@Override
	public final void handleMessage(Message msg) {
		
		switch (msg.what) {
			case 0:
				// Until message 2 arrives, show and hide requests are only recorded, and message 2
				// replays them. Message 1 clears a pending show; no other flag is ever cleared.
				if (shown) {
					attachView();
				} else {
					showPending = true;
				}
				
				break;
				
			case 1:
				// Clearing showPending stops a later message 2 from adding back a bar that was
				// already removed.
				showPending = false;
				owner.footerContainer.removeView(owner.loadingBar);
				break;
				
			case 2:
				shown = true;
				
				if (showPending) {
					attachView();
				}
				
				if (hidePending) {
					LoadingPageView.attachContentView(owner);
				}
				
				break;
				
			case 3:
				if (shown) {
					LoadingPageView.attachContentView(owner);
				} else {
					hidePending = true;
				}
				
				break;
		}
	}
}
