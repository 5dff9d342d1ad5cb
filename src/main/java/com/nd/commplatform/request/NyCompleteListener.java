/*
 * Forwards a completion to UploadContactsRequest.onComplete only when the id equals the request's
 * current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class NyCompleteListener implements RequestDispatcher.CompleteCallback {
  final UploadContactsRequest request;
  
  NyCompleteListener(UploadContactsRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      UploadContactsRequest.onComplete(this.request, requestId); 
  }
}
