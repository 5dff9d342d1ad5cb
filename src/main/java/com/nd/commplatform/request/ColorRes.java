package com.nd.commplatform.request;

import telvavel.ap91.R;

/**
 * Colours the SDK reads.
 * Each field holds the id of the resource of the same name in src/main/res.
 */
public final class ColorRes {
	public static final int highlightColor = R.color.highlightColor;
	public static final int toolbarText = R.color.toolbarText;
}
