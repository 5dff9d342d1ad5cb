/*
 * Holds one feedback row's icon, time and title views together with the FeedbackInputView that
 * owns the list.
 */
package com.nd.commplatform.request;

import android.widget.ImageView;
import android.widget.TextView;

public class FeedbackItemHolder {

	final FeedbackInputView owner;
	public ImageView iconView;
	public TextView timeText;
	public TextView titleText;

	public FeedbackItemHolder(FeedbackInputView owner) {
		this.owner = owner;
	}

}
