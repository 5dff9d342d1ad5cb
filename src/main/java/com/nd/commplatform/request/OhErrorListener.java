/*
 * Passes a nonzero error for the request's own id to GetDynamicListRequest.handleError, along with
 * its current response and a freshly built page list.
 */
package com.nd.commplatform.request;

final class OhErrorListener implements RequestDispatcher.ErrorCallback {
  final GetDynamicListRequest request;
  
  OhErrorListener(GetDynamicListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      GetDynamicListRequest.handleError(this.request, this.request.response, this.request.createPageList()); 
  }
}
