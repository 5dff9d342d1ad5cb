/*
 * List adapter that draws each row with one of two layouts, chosen by getLayoutType. It keeps a
 * holder per row view, which subclasses create with createHolder and fill with bindView. The row
 * count comes only from setCount, not from ArrayAdapter's items.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public abstract class MultiTypeAdapter extends ArrayAdapter {

	private Context context;

	private int layoutResId1;

	private int layoutResId2;

	/**
	 * Starts at 0, so no rows show until setCount is called.
	 */
	private int count;

	public MultiTypeAdapter(Context ctx, int t1, int t2) {

		super(ctx, t1);
		this.context = ctx;
		layoutResId1 = t1;
		layoutResId2 = t2;
	}

	// 0 selects the first layout, 1 the second
	public abstract int getLayoutType(int pos);

	public abstract Object createHolder(View view);

	public abstract void bindView(Object object, int pos);

	public final void setCount(int count) {

		this.count = count;
	}

	@Override
	public int getCount() {

		return count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View result = convertView;
		Object currentHorder = null;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A type other than 0 or 1 leaves the holder null, so bindView gets null, and convertView
		// is returned as it came.
		int type = getLayoutType(position);
		// Holders are tagged under the layout's resource id, which View.setTag(int, Object)
		// requires to be an app resource id. A recycled view of the other layout has no holder
		// under this key, so it is replaced by a fresh inflate.
		if (type == 0 && convertView == null) {
			result = inflater.inflate(layoutResId1, null);
			currentHorder = createHolder(result);
			result.setTag(layoutResId1, currentHorder);
		} else if (type == 1 && convertView == null) {
			result = inflater.inflate(layoutResId2, null);
			currentHorder = createHolder(result);
			result.setTag(layoutResId2, currentHorder);
		} else {
			if (type == 0 && convertView != null) {

				currentHorder = result.getTag(layoutResId1);
				if (currentHorder == null) {
					result = inflater.inflate(layoutResId1, null);
					currentHorder = createHolder(result);
					result.setTag(layoutResId1, currentHorder);
				}
			} else if (type == 1 && convertView != null) {

				currentHorder = result.getTag(layoutResId2);
				if (currentHorder == null) {
					result = inflater.inflate(layoutResId2, null);
					currentHorder = createHolder(result);
					result.setTag(layoutResId2, currentHorder);
				}
			}
		}

		bindView(currentHorder, position);

		return result;
	}
}
