/*
 * Request sender tied to request code 609, which keeps its own map of pending requests for each
 * instance.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class OrderRequest extends CallbackSender  {
	public OrderRequest() {
		pendingRequests = new HashMap();
	}

	private final short requestCode = 609;

	private HashMap pendingRequests;
}
