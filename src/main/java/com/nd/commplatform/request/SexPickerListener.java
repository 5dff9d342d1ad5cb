/*
 * Handles a choice in the sex dialog: index 0 sets owner.sex to Male, index 1 to Female, and any
 * other index leaves it null.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdSex;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class SexPickerListener implements
		android.content.DialogInterface.OnClickListener {

	final SearchConditionContent owner;
	final String options[];

	SexPickerListener(SearchConditionContent searchconditioncontent,
			String as[]) {
		owner = searchconditioncontent;
		options = as;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
		owner.sex = null;
		if (i == 0)
			owner.sex = NdSex.Male;
		else if (i == 1)
			owner.sex = NdSex.Female;
		// Indices 0 and 1 show their option text. Any later option, such as index 2, leaves sex
		// null and empties the view.
		if (i <= 1)
			owner.sexView.setText(options[i]);
		else
			owner.sexView.setText("");
	}
}
