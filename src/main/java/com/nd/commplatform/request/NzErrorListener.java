/*
 * Reports failure to SetFriendRemarkRequest.onFailure with the request's current response, but
 * only when the error code is nonzero and the id matches.
 */
package com.nd.commplatform.request;

final class NzErrorListener implements RequestDispatcher.ErrorCallback {
  final SetFriendRemarkRequest request;
  
  NzErrorListener(SetFriendRemarkRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      SetFriendRemarkRequest.onFailure(this.request, this.request.response); 
  }
}
