package com.nd.commplatform.request;

import telvavel.ap91.R;

/**
 * Raw texts the SDK reads.
 * Each field holds the id of the resource of the same name in src/main/res.
 */
public final class RawRes {
	public static final int agreement = R.raw.agreement;
	public static final int areas = R.raw.areas;
}
