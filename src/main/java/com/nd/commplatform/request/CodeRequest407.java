/*
 * Extends CallbackSender with request code 407 and a parameter map, nothing more.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class CodeRequest407
  extends CallbackSender
{
  private final short requestCode = 407;
  private HashMap params = new HashMap();
}
