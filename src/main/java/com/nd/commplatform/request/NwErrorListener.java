/*
 * Passes a dispatcher error to NearbyStrangerRequest.onFailure, with the current response and a
 * freshly built page list, only for a nonzero code on the request's own id.
 */
package com.nd.commplatform.request;

final class NwErrorListener implements RequestDispatcher.ErrorCallback {
  final NearbyStrangerRequest request;
  
  NwErrorListener(NearbyStrangerRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      NearbyStrangerRequest.onFailure(this.request, this.request.response, this.request.createPageList()); 
  }
}
