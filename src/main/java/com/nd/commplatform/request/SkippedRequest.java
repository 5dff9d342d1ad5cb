/*
 * Declares only a pending-request map and request code 314, with no methods.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class SkippedRequest extends CallbackSender {
	private HashMap pendingRequests = new HashMap();
	private final short requestCode = 314;
}
