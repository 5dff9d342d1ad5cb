package com.nd.commplatform.uap.widget;

import android.widget.BaseAdapter;

/**
 * Adapter of an NdNonScrollListView: its getView builds or fills the row at a position, the
 * view given back being the row the list already holds there.
 */
public abstract class NdNonScrollListAdapter extends BaseAdapter {
}
