package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.widget.NdMessageRecordListItem;

/**
 * Holder of one chat history row: the user's own messages on one side, the peer's on the other.
 */
public class MessageRecordItemHolder extends ItemPresenter {
	final NdMessageRecordListItem itemView;

	public MessageRecordItemHolder(NdMessageRecordListItem itemView) {
		this.itemView = itemView;
	}

	public final void setTime(String time) {
		itemView.timeView.setText(time);
	}

	public final void showOwnMessage(String text) {
		itemView.ownView.setText(text);
		itemView.ownView.setVisibility(View.VISIBLE);
		itemView.peerView.setVisibility(View.GONE);
	}

	public final void showPeerMessage(String text) {
		itemView.peerView.setText(text);
		itemView.peerView.setVisibility(View.VISIBLE);
		itemView.ownView.setVisibility(View.GONE);
	}
}
