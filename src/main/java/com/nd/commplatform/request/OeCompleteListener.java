/*
 * Forwards a completion to GetAppServProRequest.handleResponse only when the id equals the
 * request's current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OeCompleteListener implements RequestDispatcher.CompleteCallback {
  final GetAppServProRequest request;
  
  OeCompleteListener(GetAppServProRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      GetAppServProRequest.handleResponse(this.request, requestId); 
  }
}
