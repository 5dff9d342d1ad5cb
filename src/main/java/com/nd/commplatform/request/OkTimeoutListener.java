/*
 * A nonzero state change for the request's own id goes to AppStatusRequest.handleError with its
 * current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class OkTimeoutListener implements RequestDispatcher.ChangeListener {
  final AppStatusRequest request;
  
  OkTimeoutListener(AppStatusRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      AppStatusRequest.handleError(this.request, this.request.response); 
  }
}
