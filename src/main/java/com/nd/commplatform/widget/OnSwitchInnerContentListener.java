package com.nd.commplatform.widget;

/**
 * Told when the user taps a tab of the bottom bar; index is the tab 0-4.
 */
public interface OnSwitchInnerContentListener {
	void onSwitch(int index);
}
