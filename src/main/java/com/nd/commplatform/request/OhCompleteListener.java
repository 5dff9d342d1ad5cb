/*
 * Forwards a completion to GetDynamicListRequest.handleResponse only when the id equals the
 * request's current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OhCompleteListener implements RequestDispatcher.CompleteCallback {
  final GetDynamicListRequest request;
  
  OhCompleteListener(GetDynamicListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      GetDynamicListRequest.handleResponse(this.request, requestId); 
  }
}
