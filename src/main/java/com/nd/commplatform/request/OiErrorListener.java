/*
 * Passes a nonzero error for the request's own id to GetTinyMsgListRequest.handleError, along with
 * its current response and a freshly built page list.
 */
package com.nd.commplatform.request;

final class OiErrorListener implements RequestDispatcher.ErrorCallback {
  final GetTinyMsgListRequest request;
  
  OiErrorListener(GetTinyMsgListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      GetTinyMsgListRequest.handleError(this.request, this.request.response, this.request.createPageList()); 
  }
}
