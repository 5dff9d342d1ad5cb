package com.nd.commplatform.request;

import android.view.View;

/**
 * Does nothing until pendingResult holds a uin; then marks the owner busy and asks to add that
 * uin as a friend, with the typed text as the note.
 */
final class QueryClickListener implements View.OnClickListener {
	final DescriptionEditContent owner;

	QueryClickListener(final DescriptionEditContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		if (owner.pendingResult == null || owner.pendingResult.get("uin") == null) {
			return;
		}
		owner.setLoading(true);
		final String uin = (String) owner.pendingResult.get("uin");

		final QueryResultCallback queryCallback = new QueryResultCallback(this, uin);
		// The callback is attached before the query is sent.
		owner.addGlobalCallback(queryCallback);

		final String comment = owner.contentInput.getText().toString();
		PlatformFacade2.addFriend(uin, comment, owner.getContext(), queryCallback);
	}
}
