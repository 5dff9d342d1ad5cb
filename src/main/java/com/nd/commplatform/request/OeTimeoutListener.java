/*
 * A nonzero state change for the request's own id goes to GetAppServProRequest.handleError with
 * its current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class OeTimeoutListener implements RequestDispatcher.ChangeListener {
  final GetAppServProRequest request;
  
  OeTimeoutListener(GetAppServProRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      GetAppServProRequest.handleError(this.request, this.request.response); 
  }
}
