/*
 * Holds the title, time and content views of one feedback row, plus its FeedbackFrame.
 */
package com.nd.commplatform.request;

import android.widget.TextView;

public class ViewHolder {

	public TextView titleView;

	public TextView timeView;

	public TextView contentView;
	
	final FeedbackFrame owner;

	public ViewHolder(FeedbackFrame frame) {
		
		this.owner = frame;
	}
}
