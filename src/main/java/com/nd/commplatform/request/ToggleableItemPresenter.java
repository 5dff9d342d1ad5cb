/*
 * Lets subclasses supply online, offline and reload behaviour, which is overridden when disabled:
 * isOnlineVisible then gives true, isOfflineVisible gives false, and refreshIfAllowed skips
 * reloadState.
 */
package com.nd.commplatform.request;

public abstract class ToggleableItemPresenter extends StrangerInfoAdapter {

	public abstract boolean isOnline();

	public abstract boolean isOffline();

	public abstract void reloadState();

	public final boolean isOnlineVisible() {
		return isDisabled() ? true : isOnline();
	}

	public final boolean isOfflineVisible() {
		return isDisabled() ? false : isOffline();
	}

	public final void refreshIfAllowed() {
		if (!isDisabled()) {
			reloadState();
		}
	}

}
