/*
 * Extends CallbackSender with request code 801 and a parameter map, nothing more.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class CodeRequest801 extends CallbackSender {
	private HashMap params = new HashMap();
	private final short requestCode = 801;
}
