package com.nd.commplatform.request;

import telvavel.ap91.R;

/**
 * Styles of the SDK's dialogs.
 * Each field holds the id of the resource of the same name in src/main/res.
 */
public final class StyleRes {
	public static final int loadingDialog = R.style.loadingDialog;
	public static final int transparentDialog = R.style.transparentDialog;
}
