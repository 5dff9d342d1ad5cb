/*
 * Result listener held with a MenuActionListener; its onResult ignores every result code and all
 * data.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class NoopCallback extends NdCallbackListener {
	
	final MenuActionListener outer;
	
	
	NoopCallback(MenuActionListener actionListener) {
		outer = actionListener;
	}
	
	@Override
	public final void onResult(int resultCode, Object data) {
	}
}
