/*
 * A nonzero state change for the request's own id is reported to SetFriendRemarkRequest.onFailure
 * with its current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class NzTimeoutListener implements RequestDispatcher.ChangeListener {
  final SetFriendRemarkRequest request;
  
  NzTimeoutListener(SetFriendRemarkRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      SetFriendRemarkRequest.onFailure(this.request, this.request.response); 
  }
}
