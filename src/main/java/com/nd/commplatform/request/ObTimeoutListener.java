/*
 * A nonzero state change for the request's own id goes to MessageListRequest.onFailure with its
 * current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class ObTimeoutListener implements RequestDispatcher.ChangeListener {
  final MessageListRequest request;
  
  ObTimeoutListener(MessageListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      MessageListRequest.onFailure(this.request, this.request.response); 
  }
}
