/*
 * Passes a nonzero error for the request's own id to GetMsgPageRequest.handleError, along with its
 * current response and a freshly built page list.
 */
package com.nd.commplatform.request;

final class OdErrorListener implements RequestDispatcher.ErrorCallback {
  final GetMsgPageRequest request;
  
  OdErrorListener(GetMsgPageRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      GetMsgPageRequest.handleError(this.request, this.request.response, this.request.createPageList()); 
  }
}
