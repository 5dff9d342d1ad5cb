package com.nd.commplatform.request;

/**
 * Receives the outcome of a ToolbarClickListener click.
 */
public interface AdClickResultCallback {
	
	void onResult(boolean result);
	
}
