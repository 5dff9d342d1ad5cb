/*
 * Dialog button handler that only cancels its dialog. It keeps a SearchConditionContent reference
 * but never reads it, so no search condition changes.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class DialogCancelListener implements
		android.content.DialogInterface.OnClickListener {

	final SearchConditionContent owner;

	DialogCancelListener(SearchConditionContent searchconditioncontent) {
		owner = searchconditioncontent;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
