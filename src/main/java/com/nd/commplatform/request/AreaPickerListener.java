/*
 * Handles a choice in an area list dialog. It stores the picked entry's code in owner.areaName,
 * shows the entry after a fixed prefix, and then cancels the dialog.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.widget.AreaCsv;

import java.util.List;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class AreaPickerListener implements
		android.content.DialogInterface.OnClickListener {

	final SearchConditionContent owner;
	final List items;
	final String prefix;

	AreaPickerListener(SearchConditionContent searchconditioncontent,
			List list, String s) {
		owner = searchconditioncontent;
		items = list;
		prefix = s;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		// The last list entry clears the choice: the view shows only the prefix and areaName
		// becomes null. For example, with 5 items, index 4 takes this branch.
		if (i == items.size() - 1) {
			owner.areaView.setText(prefix);
			owner.areaName = null;
		} else {
			AreaCsv areacsv = AreaCsv.getInstance(owner.getContext());
			owner.areaName = areacsv.getCode((String) items.get(i));
			owner.areaView.setText(prefix + (String) items.get(i));
		}
		dialoginterface.cancel();
	}
}
