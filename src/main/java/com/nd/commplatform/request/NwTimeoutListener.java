/*
 * Passes a nonzero state change for the request's own id to NearbyStrangerRequest.onFailure,
 * together with its current response and a freshly built page list.
 */
package com.nd.commplatform.request;

final class NwTimeoutListener implements RequestDispatcher.ChangeListener {
  final NearbyStrangerRequest request;
  
  NwTimeoutListener(NearbyStrangerRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      NearbyStrangerRequest.onFailure(this.request, this.request.response, this.request.createPageList()); 
  }
}
