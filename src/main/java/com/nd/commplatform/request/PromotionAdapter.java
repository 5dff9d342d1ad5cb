/*
 * List adapter over AppPromotionPanel's shared items list; it reads the list live, so changes show
 * after notifyDataSetChanged.
 */
package com.nd.commplatform.request;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class PromotionAdapter extends BaseAdapter {
    final AppPromotionPanel owner;

    PromotionAdapter(AppPromotionPanel owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        return owner.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return owner.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so ids are not stable across list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PromotionItemHolder holder;
        // Rows are inflated once and their PromotionItemHolder kept in the view tag; recycled rows
        // reuse that tag, so only views created here may come back as convertView.
        if (convertView == null) {
            convertView = View.inflate(owner.activity, LayoutRes.promotionItem, null);
            holder = new PromotionItemHolder(owner, convertView);
            convertView.setTag(holder);
        } else {
            holder = (PromotionItemHolder) convertView.getTag();
        }

        holder.bind((PromotionItem) owner.items.get(position));
        return convertView;
    }
}
