/*
 * A request whose parse ignores the response body and always yields Boolean true; fillParams adds
 * nothing to the base parameters.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class SimpleSuccessRequest
  extends BaseRequest2
{
  @Override
  protected final Object parseResponse(ResponseParser paramResponseParser)
  {
    return new Boolean(true);
  }
  
  @Override
  protected final void fillParams(HashMap paramHashMap)
  {
    super.fillParams(paramHashMap);
  }
}
