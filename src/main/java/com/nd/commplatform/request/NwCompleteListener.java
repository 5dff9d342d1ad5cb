package com.nd.commplatform.request;

final class NwCompleteListener implements RequestDispatcher.CompleteCallback {
  final NearbyStrangerRequest request;
  
  NwCompleteListener(NearbyStrangerRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    // Forwards completion only when the id belongs to this request.
    if (requestId == this.request.requestId)
      NearbyStrangerRequest.onComplete(this.request, requestId); 
  }
}
