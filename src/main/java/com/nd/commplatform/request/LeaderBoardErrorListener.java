package com.nd.commplatform.request;

final class LeaderBoardErrorListener implements RequestDispatcher.ErrorCallback {
  final LeaderBoardRequest request;
  
  LeaderBoardErrorListener(LeaderBoardRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    // Reports failure only when the id matches and the error code is nonzero.
    if (errorCode != 0 && requestId == this.request.requestId)
      LeaderBoardRequest.handleError(this.request, this.request.response); 
  }
}
