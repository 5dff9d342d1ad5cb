/*
 * Forwards a completion to SysMsgListRequest.handleResponse only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OoCompleteListener implements RequestDispatcher.CompleteCallback {
  final SysMsgListRequest request;
  
  OoCompleteListener(SysMsgListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      SysMsgListRequest.handleResponse(this.request, requestId); 
  }
}
