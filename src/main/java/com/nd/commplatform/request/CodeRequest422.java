/*
 * Extends CallbackSender with request code 422 and a parameter map, nothing more.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class CodeRequest422 extends CallbackSender {
	private HashMap params = new HashMap();
	private final short requestCode = 422;
}
