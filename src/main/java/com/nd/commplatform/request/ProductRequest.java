/*
 * Request sender tied to request code 607, which keeps its own map of pending requests for each
 * instance.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class ProductRequest extends CallbackSender  {
	public ProductRequest() {
		pendingRequests = new HashMap();
	}
	private final short requestCode = 607;
	private HashMap pendingRequests;
}
