package com.nd.commplatform.request;

import telvavel.ap91.R;

/**
 * String arrays of the floating tool bar.
 * Each field holds the id of the resource of the same name in src/main/res.
 */
public final class ToolBarStringIds {
	public static final int operationTips = R.array.operationTips;
}
