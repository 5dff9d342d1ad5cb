package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * The picture of one gallery cell of ImageGalleryAdapter (and PlainImageGalleryAdapter). It is shown only while the cell still waits for this
 * load (the view's tag), so a recycled cell keeps its new picture.
 */
class GalleryImageCallback extends NdCallbackListener {
	final ImageView view;

	GalleryImageCallback(ImageGalleryAdapter owner, ImageView view, int position) {
		this(view);
	}

	GalleryImageCallback(ImageView view) {
		this.view = view;
	}

	@Override
	public final void onResult(int code, Object argument) {
		NdIcon icon = (NdIcon) argument;
		if (code == 0 && icon != null && view.getTag() == this) {
			Bitmap bitmap = icon.getBitmap();
			if (bitmap != null) {
				view.setImageBitmap(bitmap);
			}
		}
	}
}
