/*
 * Forwards a completion to SendMsgRequest.handleResponse only when the id equals the request's
 * current requestId, and ignores other ids.
 */
package com.nd.commplatform.request;

final class OlCompleteListener implements RequestDispatcher.CompleteCallback {
  final SendMsgRequest request;
  
  OlCompleteListener(SendMsgRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      SendMsgRequest.handleResponse(this.request, requestId); 
  }
}
