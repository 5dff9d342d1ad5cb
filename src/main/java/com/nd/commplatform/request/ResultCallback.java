/*
 * Callback taking one result string; UnionPayResultReceiver passes it a URL.
 */
package com.nd.commplatform.request;

abstract interface ResultCallback
{
  public abstract void onResult(String paramString);
}
