/*
 * Vertical LinearLayout used as a list that does not scroll by itself. It holds an adapter and a
 * ListDataObserver that rebinds its existing children when the data changes.
 */
package com.nd.commplatform.uap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NdNonScrollListView extends LinearLayout {

    NdNonScrollListAdapter adapter;

    private ListDataObserver dataObserver;

    private OnClickListener clickListener;

    public NdNonScrollListView(Context context) {
        super(context);

        this.dataObserver = new ListDataObserver(this);
    }

    public NdNonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.dataObserver = new ListDataObserver(this);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // Orientation is forced to vertical after inflation, overriding any layout attribute.
        setOrientation(VERTICAL);
    }

    public void setOnClickListener(OnClickListener l) {
        // Keeps its own reference to the listener as well as passing it on to the view.
        this.clickListener = l;
        super.setOnClickListener(l);
    }
}
