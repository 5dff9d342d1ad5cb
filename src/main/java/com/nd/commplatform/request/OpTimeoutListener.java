/*
 * A nonzero state change for the request's own id goes to MsgTagRequest.handleError with its
 * current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class OpTimeoutListener implements RequestDispatcher.ChangeListener {
  final MsgTagRequest request;
  
  OpTimeoutListener(MsgTagRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      MsgTagRequest.handleError(this.request, this.request.response); 
  }
}
