/*
 * Adapter for the feedback history list, built on MultiTypeAdapter with a text layout and an icon
 * layout. Each row's layout type comes from the history item's type. createHolder caches the
 * title, icon and time views, and bindView fills them from the item at that position.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemListAdapter extends MultiTypeAdapter {

	final FeedbackInputView owner;

	ItemListAdapter(
			final FeedbackInputView owner,
			final Context context,
			final int textLayout,
			final int iconLayout) {
		super(context, textLayout, iconLayout);
		this.owner = owner;
	}

	@Override
	public final int getLayoutType(final int position) {
		return ((FeedbackContent) owner.history.getItems().get(position)).getType();
	}

	@Override
	public final Object createHolder(final View view) {
		final FeedbackItemHolder holder = new FeedbackItemHolder(owner);
		holder.titleText = (TextView) view.findViewById(IdRes.item_title);
		holder.iconView = (ImageView) view.findViewById(IdRes.item_icon);
		holder.timeText = (TextView) view.findViewById(IdRes.item_time);
		return holder;
	}

	@Override
	public final void bindView(final Object holder, final int position) {
		final FeedbackItemHolder messageHolder = (FeedbackItemHolder) holder;
		final FeedbackContent content = (FeedbackContent) owner.history.getItems().get(position);
		messageHolder.titleText.setText(content.getTitle());
		// Type 0 shows the owner's background drawable as the icon; any other type shows the reply
		// icon.
		if (content.getType() == 0) {
			messageHolder.iconView.setImageDrawable(owner.background);
		} else {
			messageHolder.iconView.setImageResource(DrawableIds.reply_icon);
		}
		messageHolder.timeText.setText(content.getTime());
	}
}
