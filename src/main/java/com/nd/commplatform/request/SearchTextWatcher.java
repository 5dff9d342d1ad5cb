/*
 * Filters the owner's friend section panel by the full current search text on every change. The
 * before-change and after-change hooks do nothing.
 */
package com.nd.commplatform.request;

import android.text.Editable;

// Referenced classes of package com.nd.commplatform.request:
//            FriendSearchContent

final class SearchTextWatcher implements android.text.TextWatcher {

	final FriendSearchContent owner;

	SearchTextWatcher(FriendSearchContent friendsearchcontent) {
		owner = friendsearchcontent;
	}

	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j,
			int k) {
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j,
			int k) {
		// Filtering happens only while the search field is enabled, so text set while it is
		// disabled triggers no filter.
		if (owner.searchEditText.isEnabled())
			owner.sectionPanel.filter(charsequence.toString());
	}
}
