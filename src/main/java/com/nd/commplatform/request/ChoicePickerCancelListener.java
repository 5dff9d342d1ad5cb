/*
 * Dialog button handler that only cancels its own dialog. It never reads the
 * SearchConditionContent it holds, so pressing it leaves every search condition as it was.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class ChoicePickerCancelListener implements
		android.content.DialogInterface.OnClickListener {

	final SearchConditionContent owner;

	ChoicePickerCancelListener(SearchConditionContent searchconditioncontent) {
		owner = searchconditioncontent;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
