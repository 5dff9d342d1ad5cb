/*
 * Supplies the small images of a user's gallery. Each image starts from a placeholder chosen by
 * entry type and is then requested through PlatformFacade with a GalleryImageCallback. Every
 * callback is kept both as the view's tag and in pendingLoads. A recycled view therefore finishes
 * its own old callback, and cancelPendingLoads finishes all of them at once.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ImageGalleryAdapter extends BaseAdapter {

	private List pendingLoads = new ArrayList();

	ImageEntry[] items;

	UserItemModel model;

	private Context context;

	public ImageGalleryAdapter(Context ctx) {
		context = ctx;
	}

	public final void cancelPendingLoads() {
		for (Iterator itr = pendingLoads.iterator(); itr.hasNext();) {
			NdCallbackListener it = (NdCallbackListener) itr.next();
			it.markFinished();
		}
		pendingLoads.clear();
	}

	public final void setData(ImageEntry[] data, UserItemModel model) {
		items = data;
		this.model = model;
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
		// Ids count down from Integer.MAX_VALUE: position 0 gives 2147483647 and position 2 gives
		// 2147483645.
		return Integer.MAX_VALUE - position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = new ImageView(context);

			// 30dp square, converted to pixels
			Context ctx = context;
			// The size is rounded up, so at density 1.5 the 30dp becomes 45 pixels; a null context
			// falls back to the system display metrics.
			final int width = (int) Math.ceil(TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 30.0F,
					(ctx == null ? Resources.getSystem() : ctx.getResources())
							.getDisplayMetrics()));
			view.setLayoutParams(new Gallery.LayoutParams(width, width));
			view.setScaleType(ImageView.ScaleType.FIT_XY);
		} else {
			NdCallbackListener old = (NdCallbackListener) view.getTag();
			if (old != null) {
				old.markFinished();
				view.setTag(null);
			}
		}

		ImageEntry entry = items[position];
		// Type 0 shows the default portrait, type 1 the default app icon, and any other type no
		// image.
		if (entry.type == 0) {
			view.setImageResource(DrawableIds.defaultIcon);
		} else if (1 == entry.type) {
			view.setImageResource(DrawableIds.defaultAppIcon);
		} else {
			view.setImageResource(0);
		}

		if (entry.iconId != null) {
			if (entry.iconExtra == null)
				entry.iconExtra = "";

			NdCallbackListener loadCallback = new GalleryImageCallback(this,
					view, position);

			PlatformFacade.getInstance();
			view.setTag(loadCallback);
			pendingLoads.add(loadCallback);

			if (entry.type == 0) {
				// Portraits are requested with queryPortraitInfo and app icons with queryAppList.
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
