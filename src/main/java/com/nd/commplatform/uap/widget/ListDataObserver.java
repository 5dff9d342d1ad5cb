/*
 * Refreshes the rows already laid out in an NdNonScrollListView when the adapter reports a change,
 * by asking the adapter to rebind each existing child view in place.
 */
package com.nd.commplatform.uap.widget;

import android.database.DataSetObserver;

final class ListDataObserver extends DataSetObserver {

    final NdNonScrollListView listView;

    ListDataObserver(NdNonScrollListView listView) {
        super();
        this.listView = listView;
    }

    @Override
    public final void onChanged() {
        if (listView.adapter != null) {
            int childCount = listView.getChildCount();
            for (int i = 0; i < childCount; ++i) {
                // The returned view is ignored, so the adapter has to update the passed child
                // rather than build a new one.
                listView.adapter.getView(i, listView.getChildAt(i), listView);
            }
        }
    }

}
