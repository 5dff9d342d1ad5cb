/*
 * Callback that ignores every result, for facade calls whose outcome the caller does not use.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class EmptyCallback2 extends NdCallbackListener {

	final PlatformFacade2 owner;

	EmptyCallback2(final PlatformFacade2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onResult(final int errorCode, final Object value) {
	}
}
