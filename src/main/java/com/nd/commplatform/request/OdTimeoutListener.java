/*
 * A nonzero state change for the request's own id goes to GetMsgPageRequest.handleError with the
 * current response and a new page list.
 */
package com.nd.commplatform.request;

final class OdTimeoutListener implements RequestDispatcher.ChangeListener {
  final GetMsgPageRequest request;
  
  OdTimeoutListener(GetMsgPageRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      GetMsgPageRequest.handleError(this.request, this.request.response, this.request.createPageList()); 
  }
}
