/*
 * Extends CallbackSender with a private short seed constant and a raw HashMap field.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class ConfigCache extends CallbackSender {
	private final short seed = 97;
	private HashMap cache = new HashMap();
}
