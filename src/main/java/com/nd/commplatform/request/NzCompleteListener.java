/*
 * Forwards a completion to SetFriendRemarkRequest.onComplete only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class NzCompleteListener implements RequestDispatcher.CompleteCallback {
  final SetFriendRemarkRequest request;
  
  NzCompleteListener(SetFriendRemarkRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      SetFriendRemarkRequest.onComplete(this.request, requestId); 
  }
}
