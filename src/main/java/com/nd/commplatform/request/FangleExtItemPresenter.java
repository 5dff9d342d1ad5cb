/*
 * Binds a user row with a name, signature, description, portrait and optional image gallery, and
 * clears it back to placeholders. Both bind and clear first mark the outstanding portrait callback
 * finished and cancel the gallery's pending loads. They then set the row background by position
 * parity. The portrait starts as the default icon and is requested through PlatformFacade with a
 * FangleImageCallback.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdUserFangleExtItem;

public class FangleExtItemPresenter extends ItemPresenter {

	NdUserFangleExtItem itemView;

	UserItemModel model;

	private NdCallbackListener loadCallback;

	private ImageGalleryAdapter galleryAdapter;

	public FangleExtItemPresenter(NdUserFangleExtItem itemView,
			UserItemModel model) {
		this.model = model;
		this.itemView = itemView;
	}

	private void resetIcon() {
		itemView.iconView.setImageResource(DrawableIds.defaultIcon);
	}

	private void cancelPendingLoad() {
		if (loadCallback != null) {
			loadCallback.markFinished();
			loadCallback = null;
		}

		if (galleryAdapter != null) {
			galleryAdapter.cancelPendingLoads();
		}
	}

	private void updateBackground() {
		// Even positions take the even background and odd positions the other one, so position 3
		// gets the odd background.
		if (getPosition() % 2 == 0) {
			itemView.setBackgroundResource(DrawableIds.listItemBackgroundEven);
		} else {
			itemView.setBackgroundResource(DrawableIds.listItemBackgroundOdd);
		}
	}

	public final void clear() {
		cancelPendingLoad();
		updateBackground();

		model.setItem((Object) null);
		itemView.nameView.setText(StringRes.placeholderName);
		itemView.signatureView.setContent("");
		itemView.descriptionView.setText("");
		resetIcon();
		itemView.galleryView.setVisibility(View.GONE);
	}

	public final void bind(Object item) {
		cancelPendingLoad();
		updateBackground();

		model.setItem(item);
		itemView.nameView.setText(model.getDisplayName());

		itemView.signatureView.setContent(model.getSubText());
		itemView.descriptionView.setText(model.getDescription());

		String category = model.getIconId();
		String extra = model.getIconExtra();

		resetIcon();
		if (category != null) {
			// A missing extra value is sent as an empty string rather than null.
			if (extra == null)
				extra = "";

			PlatformFacade.getInstance();
			loadCallback = new FangleImageCallback(this);

			PlatformFacade.queryPortraitInfo(category, extra,
					UserTextFormatter.fromContext(itemView.getContext()),
					itemView.getContext(), loadCallback);

		}

		ImageEntry[] gallery = model.getImages();
		if (gallery != null && gallery.length > 0) {
			// The adapter is made once and attached to the gallery; later binds reuse it and only
			// refresh its data.
			if (galleryAdapter == null) {
				galleryAdapter = new ImageGalleryAdapter(itemView.getContext());

				galleryAdapter.setData(gallery, model);
				itemView.galleryView.setAdapter(galleryAdapter);
			} else {
				galleryAdapter.setData(gallery, model);
				galleryAdapter.notifyDataSetChanged();
			}

			// The gallery starts on the middle image: 5 images select index 2, and 4 images also
			// select index 2.
			int center = gallery.length / 2;
			itemView.galleryView.setSelection(center);
			itemView.galleryView.setVisibility(View.VISIBLE);
		} else {
			itemView.galleryView.setVisibility(View.GONE);
		}
	}

}
