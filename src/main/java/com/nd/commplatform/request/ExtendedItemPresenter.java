package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.widget.NdUserListItem;

/**
 * Row presenter of a user list: portrait, name and one line of information, read through the
 * row's StrangerInfoAdapter. The portrait is the default one until the user's own arrives.
 */
public class ExtendedItemPresenter extends ItemPresenter {
	protected final NdUserListItem itemView;
	protected final StrangerInfoAdapter model;
	private NdCallbackListener iconCallback;

	public ExtendedItemPresenter(NdUserListItem itemView, StrangerInfoAdapter model) {
		this.itemView = itemView;
		this.model = model;
	}

	/** Binds any item the row's adapter reads (a stranger, a friend of someone, an app...). */
	public final void bind(Object item) {
		bindItem(item, true);
	}

	/**
	 * Binds a friend; showInfo false leaves the information line out.
	 */
	public final void bindEntry(ContactNote note, boolean showInfo) {
		bindItem(note, showInfo);
	}

	public void clear() {
		cancelIcon();
		model.setItem(null);
		itemView.nameView.setText("");
		itemView.infoView.setText("");
		itemView.iconView.setImageResource(DrawableIds.defaultAvatar);
	}

	private void bindItem(Object item, boolean showInfo) {
		cancelIcon();
		model.setItem(item);
		itemView.nameView.setText(model.getDisplayName());
		CharSequence info = model.getSubText();
		itemView.infoView.setText(info == null ? "" : info);
		itemView.infoView.setVisibility(showInfo ? View.VISIBLE : View.GONE);
		itemView.iconView.setImageResource(DrawableIds.defaultAvatar);
		String uin = model.getIconId();
		if (uin != null) {
			String checkSum = model.getIconExtra();
			iconCallback = new IconCallback(this);
			PlatformFacade.queryPortraitInfo(uin, checkSum == null ? "" : checkSum, 1,
					itemView.getContext(), iconCallback);
		}
	}

	private void cancelIcon() {
		if (iconCallback != null) {
			iconCallback.markFinished();
			iconCallback = null;
		}
	}

	/** Puts an arrived portrait in the row, unless the row has been bound again since. */
	private static final class IconCallback extends NdCallbackListener {
		private final ExtendedItemPresenter owner;

		IconCallback(ExtendedItemPresenter owner) {
			this.owner = owner;
		}

		@Override
		public void onResult(int code, Object data) {
			NdIcon icon = (NdIcon) data;
			if (isFinished() || code != 0 || icon == null) {
				return;
			}
			Bitmap bitmap = icon.getBitmap();
			if (bitmap != null) {
				owner.itemView.iconView.setImageBitmap(bitmap);
			}
		}
	}
}
