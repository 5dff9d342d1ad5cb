/*
 * Adapts feedback records to rows: each holder caches the title, time and status views, and
 * binding fills them from the FeedbackItem at that position.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class RecordAdapter extends SingleTypeAdapter {

	RecordAdapter(FeedbackFrame owner, Context context, int layoutId) {
		super(context, layoutId);
		this.owner = owner;
	}

	@Override
   	public final Object createHolder(View view) {
   		ViewHolder holder = new ViewHolder(owner);
		holder.titleView = (TextView) view.findViewById(IdRes.feedback_title);
		holder.timeView = (TextView) view.findViewById(IdRes.feedback_time);
		holder.contentView = (TextView) view.findViewById(IdRes.feedback_status);
		return holder;
   	}

	@Override
   	public final void bindView(Object h, int pos) {
		ViewHolder holder = (ViewHolder) h;
		// owner.items is read live; RecordListCallback sets it together with the count.
		FeedbackItem info = (FeedbackItem) owner.items.get(pos);
		holder.titleView.setText(info.getTitle());
		holder.timeView.setText(info.getTime());
		// The status text comes from the item type; type 0 uses the default status color and any
		// other type the alternate color.
		holder.contentView.setText(owner.getStatusText(info.getType()));
		if (info.getType() == 0) {
			holder.contentView.setTextColor(owner.getResources().getColor(ResDimen.status_default));
		} else {
			holder.contentView.setTextColor(owner.getResources().getColor(ResDimen.status_other));
		}
   	}

	final FeedbackFrame owner;
}
