/*
 * Reports failure to UploadContactsRequest.onFailure with the request's current response, but only
 * when the error code is nonzero and the id matches.
 */
package com.nd.commplatform.request;

final class NyErrorListener implements RequestDispatcher.ErrorCallback {
  final UploadContactsRequest request;
  
  NyErrorListener(UploadContactsRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      UploadContactsRequest.onFailure(this.request, this.request.response); 
  }
}
