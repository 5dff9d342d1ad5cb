/*
 * A nonzero state change for the request's own id goes to GetNewMsgCountRequest.handleError with
 * its current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class OjTimeoutListener implements RequestDispatcher.ChangeListener {
  final GetNewMsgCountRequest request;
  
  OjTimeoutListener(GetNewMsgCountRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      GetNewMsgCountRequest.handleError(this.request, this.request.response); 
  }
}
