/*
 * On click, dispatches event 3001 with a null payload through EventDispatcher. Neither the clicked
 * view nor the owning FriendSearchContent is consulted.
 */
package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            FriendSearchContent, EventDispatcher

final class ReportClickListener implements android.view.View.OnClickListener {

	final FriendSearchContent owner;

	ReportClickListener(FriendSearchContent friendsearchcontent) {
		owner = friendsearchcontent;
	}

	public final void onClick(View view) {
		EventDispatcher.dispatch(3001, null);
	}
}
