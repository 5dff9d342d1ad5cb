/*
 * Adapts the FAQ list to rows: each holder caches a text view, and each row shows the title of the
 * FaqItem at that position in the owner's loader.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class MenuTextAdapter extends SingleTypeAdapter {

	MenuTextAdapter(FaqListFrame owner, Context context, int layoutId) {
		super(context, layoutId);
		this.owner = owner;
	}

	@Override
   	public final Object createHolder(View view) {
		// owner.new is needed because TextHolder is an inner class of FaqListFrame.
		FaqListFrame.TextHolder holder = owner.new TextHolder();
		holder.textView = (TextView) view.findViewById(IdRes.item_text);
		return holder;
   	}

	@Override
   	public final void bindView(Object h, int pos) {
		FaqListFrame.TextHolder holder = (FaqListFrame.TextHolder) h;
		FaqItem faqItem = (FaqItem)owner.loader.getItems().get(pos);
		holder.textView.setText(faqItem.getTitle());
   	}

	final FaqListFrame owner;
}
