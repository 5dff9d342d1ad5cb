/*
 * Rebuilds AppPromotionPanel's items from a promotion list result. On success each NdAppPromotion
 * is wrapped in a PromotionItem, the list view is bound or refreshed, and an empty result shows
 * the empty hint; failure shows the retry hint.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppPromotion;

import java.util.List;

final class PromotionListCallback extends NdCallbackListener {
    final AppPromotionPanel owner;

    PromotionListCallback(AppPromotionPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(int ret, Object info) {
        List promotionList = (List) info;

        if (ret == 0) {
            // Clearing first means a repeat load replaces the rows rather than appending
            // duplicates.
            owner.items.clear();

            for (int i = 0; i < promotionList.size(); i++) {
                PromotionItem item = new PromotionItem((NdAppPromotion) promotionList.get(i));
                owner.items.add(item);
            }

            // The adapter is attached on the first successful load and only notified on later
            // ones.
            if (owner.listView.getAdapter() == null) {
                owner.listView.setAdapter(owner.adapter);
            } else {
                owner.adapter.notifyDataSetChanged();
            }

            if (promotionList.size() == 0) {
                AppPromotionPanel.showEmptyHint(owner);
            }
        } else {
            AppPromotionPanel.showRetryHint(owner);
        }
    }
}
