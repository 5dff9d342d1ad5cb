package com.nd.commplatform.request;

import android.widget.ImageView;

/**
 * The picture of one gallery cell of PlainImageGalleryAdapter, shown as GalleryImageCallback shows it.
 */
final class PlainGalleryImageCallback extends GalleryImageCallback {

	PlainGalleryImageCallback(PlainImageGalleryAdapter owner, ImageView view, int position) {
		super(view);
	}
}
