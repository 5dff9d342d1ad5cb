/*
 * A nonzero state change for the request's own id goes to FeedbackRequest.handleError with its
 * current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class OqTimeoutListener implements RequestDispatcher.ChangeListener {
  final FeedbackRequest request;
  
  OqTimeoutListener(FeedbackRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      FeedbackRequest.handleError(this.request, this.request.response); 
  }
}
