/*
 * Holds a parsed result code and description, both empty strings until set.
 */
package com.nd.commplatform.request;

final class UnionPayResult
{
  public String code = "";
  public String description = "";
}
