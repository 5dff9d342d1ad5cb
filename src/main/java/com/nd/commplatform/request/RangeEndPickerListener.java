/*
 * Handles a choice in the maximum-age dialog. It stores the chosen value in owner.maxAge, or
 * clears it for the last entry, and then rebuilds the age text from minAge and maxAge.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class RangeEndPickerListener implements android.content.DialogInterface.OnClickListener {

	final SearchConditionContent owner;
	final String options[];

	RangeEndPickerListener(SearchConditionContent searchconditioncontent,
			String as[]) {
		owner = searchconditioncontent;
		options = as;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		StringBuilder stringbuilder;
		dialoginterface.cancel();
		// The last option means no upper bound. For example, with 5 options, index 4 sets maxAge
		// to null.
		if (i == options.length - 1)
			owner.maxAge = null;
		else
			owner.maxAge = options[i];

		stringbuilder = new StringBuilder();
		// The text becomes "20-30" when both ages are set, "20-" plus the unlimited string when
		// only minAge is set, the unlimited string, "-" and "30" when only maxAge is set, and the
		// unlimited string alone otherwise.
		if (owner.minAge != null) {
			stringbuilder.append(owner.minAge);
			stringbuilder.append("-");
			if (owner.maxAge != null) {
				stringbuilder.append(owner.maxAge);
			} else {
				stringbuilder.append(owner.getContext().getString(
						StringRes.unlimited));
			}
		} else if (owner.maxAge != null) {
			stringbuilder.append(owner.getContext().getString(
					StringRes.unlimited));
			stringbuilder.append("-");
			stringbuilder.append(owner.maxAge);
		} else {
			stringbuilder.append(owner.getContext().getString(
					StringRes.unlimited));
		}
		owner.ageView.setText(stringbuilder.toString());
	}
}
