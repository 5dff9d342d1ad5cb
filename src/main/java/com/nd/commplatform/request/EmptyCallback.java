/*
 * Discards every result it receives; the owner reference is stored but never read here.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class EmptyCallback extends NdCallbackListener {

	EmptyCallback(PlatformFacade2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(int anInt, Object object) {
	}

	final PlatformFacade2 owner;
}
