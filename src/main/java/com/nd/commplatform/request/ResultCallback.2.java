package com.nd.commplatform.request;

/**
 * Receives the outcome of a ToolbarClickListener click.
 */
public interface ResultCallback {
	
	void onResult(boolean result);
	
}
