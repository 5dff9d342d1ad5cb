/*
 * Fills a gallery with 40-by-40-pixel images. Each image starts from a placeholder chosen by entry
 * type and is then requested through PlatformFacade with a PlainGalleryImageCallback. Callbacks
 * are held only as view tags, so an old callback is finished only when its view is recycled.
 * Unlike ImageGalleryAdapter, there is no list for cancelling them all at once.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;

final class PlainImageGalleryAdapter extends BaseAdapter {

	ImageEntry[] items;

	UserItemModel model;

	private Context context;

	public PlainImageGalleryAdapter(Context ctx) {
		context = ctx;
	}

	@Override
	public final int getCount() {
		return items == null ? 0 : items.length;
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		// Position 0 gives id 2147483647 and position 1 gives 2147483646.
		return Integer.MAX_VALUE - position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Log.d("ImageAdapter", "getView Position:" + String.valueOf(position));

		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = new ImageView(context);

			// The size is in raw pixels and is not scaled by screen density.
			view.setLayoutParams(new Gallery.LayoutParams(40, 40));
			view.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			NdCallbackListener old = (NdCallbackListener) view.getTag();
			if (old != null) {
				old.markFinished();
				view.setTag(null);
			}
		}

		ImageEntry entry = items[position];
		// Type 0 gets the default portrait, type 1 the default app icon, and other types no image.
		if (entry.type == 0) {
			view.setImageResource(DrawableIds.defaultIcon);
		} else if (1 == entry.type) {
			view.setImageResource(DrawableIds.defaultAppIcon);
		} else {
			view.setImageResource(0);
		}

		if (entry.iconId != null) {
			// A null extra is replaced with an empty string on the entry itself, so later calls
			// see the change.
			if (entry.iconExtra == null)
				entry.iconExtra = "";

			NdCallbackListener loadCallback = new PlainGalleryImageCallback(
					this, view, position);
			PlatformFacade.getInstance();
			view.setTag(loadCallback);

			if (entry.type == 0) {
				PlatformFacade.queryPortraitInfo(entry.iconId,
						entry.iconExtra, UserTextFormatter.fromContext(context),
						context, loadCallback);
			} else if (1 == entry.type) {
				PlatformFacade.queryAppList(entry.iconId, entry.iconExtra,
						context, loadCallback);
			}
		}
		return view;
	}

}
