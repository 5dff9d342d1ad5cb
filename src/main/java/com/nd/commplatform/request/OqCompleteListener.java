/*
 * Forwards a completion to FeedbackRequest.handleResponse only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OqCompleteListener implements RequestDispatcher.CompleteCallback {
  final FeedbackRequest request;
  
  OqCompleteListener(FeedbackRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      FeedbackRequest.handleResponse(this.request, requestId); 
  }
}
