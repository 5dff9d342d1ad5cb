/*
 * Forwards a completion to MessageListRequest.onComplete only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class ObCompleteListener implements RequestDispatcher.CompleteCallback {
  final MessageListRequest request;
  
  ObCompleteListener(MessageListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      MessageListRequest.onComplete(this.request, requestId); 
  }
}
