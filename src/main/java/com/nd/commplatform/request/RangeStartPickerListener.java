/*
 * Handles a choice in the minimum-age dialog. It stores the value in owner.minAge, or clears it
 * for the last entry, rebuilds the age text, and then opens the next age dialog through
 * showAgeRangeDialog with the new minimum.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class RangeStartPickerListener implements android.content.DialogInterface.OnClickListener {

	final SearchConditionContent owner;
	final String options[];

	RangeStartPickerListener(SearchConditionContent searchconditioncontent,
			String as[]) {
		owner = searchconditioncontent;
		options = as;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		StringBuilder stringbuilder;
		dialoginterface.cancel();
		if (i == options.length - 1)
			owner.minAge = null;
		else
			owner.minAge = options[i];

		stringbuilder = new StringBuilder();
		if (owner.minAge != null) {
			stringbuilder.append(owner.minAge);
			stringbuilder.append("-");
			if (owner.maxAge != null) {
				// Both values are parsed as decimal ints. If the new minimum exceeds the stored
				// maximum, the maximum is dropped: minAge "30" with maxAge "20" gives 30 > 20, so
				// maxAge becomes null and the text reads "30-" plus the unlimited string.
				int x = Integer.parseInt(owner.maxAge), y = Integer
						.parseInt(owner.minAge);
				if (y > x) {
					owner.maxAge = null;
					stringbuilder.append(owner.getContext().getString(
							StringRes.unlimited));
				} else {
					stringbuilder.append(owner.maxAge);
				}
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
		// This runs after the text is set, so the view already shows the new minimum when the next
		// dialog opens. A null minAge is passed on as it is.
		owner.showAgeRangeDialog(owner.minAge, "");
	}
}
