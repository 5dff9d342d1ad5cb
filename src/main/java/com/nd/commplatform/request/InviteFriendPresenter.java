/*
 * Binds an invite row: a name, sub text, a portrait fetched with an InviteImageCallback, and an
 * action button whose look follows the ToggleableItemPresenter's two visibility checks.
 * performAction is refused when the first check is false. Otherwise it refreshes the presenter's
 * state and redraws the button.
 */
package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.widget.NdInviteFriendListItem;

public class InviteFriendPresenter extends ItemPresenter {

	NdInviteFriendListItem itemView;

	ToggleableItemPresenter presenter;

	private NdCallbackListener loadCallback;

	public InviteFriendPresenter(NdInviteFriendListItem itemView,
			ToggleableItemPresenter model) {
		this.itemView = itemView;
		this.presenter = model;
	}

	/**
	 * A false first flag shows the invited label with no background. A true first flag shows a
	 * blank button, and the second flag decides whether it carries the checked mark.
	 */
	private void updateActionButton(boolean allowAction, boolean isOnline) {
		itemView.actionButton.setVisibility(View.VISIBLE);

		if (!allowAction) {
			itemView.actionButton.setBackgroundDrawable(null);
			itemView.actionButton.setText(StringRes.invitedLabel);
		} else {
			itemView.actionButton.setText("");

			if (isOnline) {
				itemView.actionButton.setBackgroundResource(DrawableIds.checkedMark);
			} else {
				itemView.actionButton.setBackgroundDrawable(null);
			}
		}
	}

	private void cancelPendingLoad() {
		if (loadCallback != null) {
			loadCallback.markFinished();
			loadCallback = null;
		}
	}

	private void resetIcon() {
		itemView.iconView.setImageResource(DrawableIds.defaultIcon);
	}

	public final void bind(Object item) {
		cancelPendingLoad();

		presenter.setItem(item);
		itemView.nameView.setText(presenter.getDisplayName());
		itemView.subTextView.setText(presenter.getSubText());
		// For a disabled presenter the flags are true and false, which gives a blank button
		// without the mark.
		updateActionButton(presenter.isOnlineVisible(), presenter.isOfflineVisible());

		String category = presenter.getIconId();
		String extra = presenter.getIconExtra();

		resetIcon();
		if (category != null) {
			if (extra == null)
				extra = "";

			PlatformFacade.getInstance();
			loadCallback = new InviteImageCallback(this);

			PlatformFacade.queryPortraitInfo(category, extra,
					UserTextFormatter.fromContext(itemView.getContext()),
					itemView.getContext(), loadCallback);
		}

	}

	public final boolean performAction() {
		boolean ok = true;
		if (!presenter.isOnlineVisible()) {
			// Returns false and leaves the button as it is.
			ok = false;
		} else {
			presenter.refreshIfAllowed();
			// The first flag is passed as true because this branch already found it true; the
			// second flag is read again after the refresh.
			updateActionButton(true, presenter.isOfflineVisible());
		}

		return ok;
	}

	public final void clear() {
		cancelPendingLoad();

		presenter.setItem((Object) null);
		itemView.nameView.setText(StringRes.placeholderName);
		itemView.subTextView.setText("");
		itemView.actionButton.setVisibility(View.GONE);
		resetIcon();
	}

}
