/*
 * A nonzero state change for the request's own id goes to SendMsgRequest.handleError with its
 * current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class OlTimeoutListener implements RequestDispatcher.ChangeListener {
  final SendMsgRequest request;
  
  OlTimeoutListener(SendMsgRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      SendMsgRequest.handleError(this.request, this.request.response); 
  }
}
