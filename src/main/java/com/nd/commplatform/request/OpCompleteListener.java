/*
 * Forwards a completion to MsgTagRequest.handleResponse only when the id equals the request's
 * current requestId, and ignores other ids.
 */
package com.nd.commplatform.request;

final class OpCompleteListener implements RequestDispatcher.CompleteCallback {
  final MsgTagRequest request;
  
  OpCompleteListener(MsgTagRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      MsgTagRequest.handleResponse(this.request, requestId); 
  }
}
