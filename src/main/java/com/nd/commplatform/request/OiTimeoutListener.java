/*
 * Passes a nonzero state change for the request's own id to GetTinyMsgListRequest.handleError,
 * along with its current response and a freshly built page list.
 */
package com.nd.commplatform.request;

final class OiTimeoutListener implements RequestDispatcher.ChangeListener {
  final GetTinyMsgListRequest request;
  
  OiTimeoutListener(GetTinyMsgListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      GetTinyMsgListRequest.handleError(this.request, this.request.response, this.request.createPageList()); 
  }
}
