package com.nd.commplatform.request;

// Maps ModeSet constants to the case numbers used when switching on them.
final class ModeSwitchMap {
	
	/**
	 * Indexed by ordinal, and constants without an entry stay 0. Each NoSuchFieldError is caught,
	 * so a constant missing from ModeSet skips only its own entry.
	 */
	static final int[] value = new int[ModeSwitchFrame.ModeSet.values().length];
	
	ModeSwitchMap() {
	}
	
	static {
		try {
			value[ModeSwitchFrame.ModeSet.NORMAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ModeSwitchFrame.ModeSet.WELT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ModeSwitchFrame.ModeSet.TOUCH.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ModeSwitchFrame.ModeSet.TIP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			value[ModeSwitchFrame.ModeSet.BACK.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}

}
