/*
 * Listens for the toolbar-notify broadcast and clears badges on every toolbar according to the int
 * extra. A value of 2 clears flag badges and 1 clears offset badges. A missing extra reads as -1,
 * and it and any other value change nothing.
 */
package com.nd.commplatform.community.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nd.commplatform.request.Logger2;

final class ToolBarNotifyReceiver extends BroadcastReceiver {
	final NdToolBar toolBar;

	ToolBarNotifyReceiver(NdToolBar ndToolBar) {
		this.toolBar = ndToolBar;
	}

	/* synthetic */
	ToolBarNotifyReceiver(NdToolBar ndToolBar, byte b) {
		this(ndToolBar);
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("com.nd.commplatform.util.action.toolbarnotify".equals(intent
				.getAction())) {
			int intExtra = intent.getIntExtra(
					"com.nd.commplatform.util.intentkey.toolbarnotify", -1);
			Logger2.info("收到TOOLBAR_NOTIFY广播：" + intExtra);
			if (intExtra == 2)
				NdToolBar.clearFlagBadges();
			else if (intExtra == 1)
				NdToolBar.clearOffsetBadges();
			
		}
	}
}
