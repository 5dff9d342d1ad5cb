package com.nd.commplatform.request;

final class LeaderBoardTimeoutListener implements RequestDispatcher.ChangeListener {
  final LeaderBoardRequest request;
  
  LeaderBoardTimeoutListener(LeaderBoardRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    // Reports failure only when the id matches and the state is nonzero.
    if (requestId == this.request.requestId && state != 0)
      LeaderBoardRequest.handleError(this.request, this.request.response); 
  }
}
