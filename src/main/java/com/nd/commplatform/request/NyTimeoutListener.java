/*
 * A nonzero state change for the request's own id is reported to UploadContactsRequest.onFailure
 * with its current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class NyTimeoutListener implements RequestDispatcher.ChangeListener {
  final UploadContactsRequest request;
  
  NyTimeoutListener(UploadContactsRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      UploadContactsRequest.onFailure(this.request, this.request.response); 
  }
}
