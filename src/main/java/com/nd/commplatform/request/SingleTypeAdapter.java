/*
 * List adapter for rows that share one layout. A new row view is inflated and given a holder from
 * createHolder as its tag, while a recycled view reuses its tag; bindView then fills the holder.
 * The rows shown equal the value passed to setCount, which is 0 until set.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public abstract class SingleTypeAdapter extends ArrayAdapter {

	private Context context;

	private int layoutResId;

	/**
	 * Only meaningful within a single getView call.
	 */
	private Object currentHolder;

	private int count;

	public SingleTypeAdapter(Context ctx, int tid) {

		super(ctx, tid);

		context = ctx;
		layoutResId = tid;
	}

	public abstract Object createHolder(View view);

	public final void setCount(int count) {

		this.count = count;
	}

	public abstract void bindView(Object object, int pos);

	@Override
	public int getCount() {

		return count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View result;

		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			result = inflater.inflate(layoutResId, null);
			currentHolder = createHolder(result);
			result.setTag(currentHolder);
		} else {

			currentHolder = convertView.getTag();
			result = convertView;
		}

		bindView(currentHolder, position);

		return result;
	}
}
