/*
 * Table indexed by ButtonState ordinal that gives NORMAL through BACK the numbers 1 to 5.
 */
package com.nd.commplatform.request;

// Maps ModeSet constants to the case numbers used when switching on them.
final class ModeSwitchMap {
	
	static final int[] value = new int[ButtonState.values().length];
	
	ModeSwitchMap() {
	}
	
	static {
		// Each entry is guarded on its own: a constant missing at run time raises
		// NoSuchFieldError, which is caught so only that slot stays 0.
		try {
			value[ButtonState.NORMAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ButtonState.WELT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ButtonState.TOUCH.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ButtonState.TIP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ButtonState.BACK.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}

}
