/*
 * Forwards a completion to AppStatusRequest.handleResponse only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OkCompleteListener implements RequestDispatcher.CompleteCallback {
  final AppStatusRequest request;
  
  OkCompleteListener(AppStatusRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      AppStatusRequest.handleResponse(this.request, requestId); 
  }
}
