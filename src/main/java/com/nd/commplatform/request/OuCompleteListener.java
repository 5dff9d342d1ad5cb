/*
 * Forwards a completion to LeaderBoardRequest.handleResponse only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OuCompleteListener implements RequestDispatcher.CompleteCallback {
  final LeaderBoardRequest request;
  
  OuCompleteListener(LeaderBoardRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      LeaderBoardRequest.handleResponse(this.request, requestId); 
  }
}
