package com.nd.commplatform.widget;

/**
 * Told whether the bottom bar's new-app (notice) badge is showing.
 */
public interface OnNewAppVisibility {
	void onVisibilityChanged(boolean visible);
}
