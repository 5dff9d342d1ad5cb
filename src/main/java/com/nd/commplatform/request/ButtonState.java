/*
 * Display states of FloatButton; copyValues returns a fresh copy of values().
 */
package com.nd.commplatform.request;

public enum ButtonState {
	NORMAL, 
	WELT, 
	TOUCH, 
	TIP, 
	BACK;

	public static ButtonState[] copyValues() {
		return values().clone();
	}
}
