/*
 * Forwards a completion to GetMsgPageRequest.handleResponse only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OdCompleteListener implements RequestDispatcher.CompleteCallback {
  final GetMsgPageRequest request;
  
  OdCompleteListener(GetMsgPageRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      GetMsgPageRequest.handleResponse(this.request, requestId); 
  }
}
