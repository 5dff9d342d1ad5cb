/*
 * Declares only a service id of 108 and an empty pending-request map.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class ModuleSwitchSession extends CallbackSender{
	private short serviceId = 108;
	private HashMap	pendingRequests = new HashMap();
}
