/*
 * Forwards a completion to GetNewMsgCountRequest.handleResponse only when the id equals the
 * request's current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OjCompleteListener implements RequestDispatcher.CompleteCallback {
  final GetNewMsgCountRequest request;
  
  OjCompleteListener(GetNewMsgCountRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      GetNewMsgCountRequest.handleResponse(this.request, requestId); 
  }
}
