/*
 * Opens the feedback input for a tapped record, passing the id of the item at that position in the
 * frame's current items.
 */
package com.nd.commplatform.request;

import android.view.View;
import android.widget.AdapterView;

final class RecordItemClickListener implements AdapterView.OnItemClickListener {

	RecordItemClickListener(FeedbackFrame owner) {
		this.owner = owner;
	}

	@Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
		FeedbackItem info = (FeedbackItem) owner.items.get(position);
		FeedbackInputView.startFeedback(info.getId());
    }

	final FeedbackFrame owner;
}
