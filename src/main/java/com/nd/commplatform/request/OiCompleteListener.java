/*
 * Forwards a completion to GetTinyMsgListRequest.handleResponse only when the id equals the
 * request's current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OiCompleteListener implements RequestDispatcher.CompleteCallback {
  final GetTinyMsgListRequest request;
  
  OiCompleteListener(GetTinyMsgListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      GetTinyMsgListRequest.handleResponse(this.request, requestId); 
  }
}
