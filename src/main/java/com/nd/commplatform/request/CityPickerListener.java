/*
 * Handles a choice in the top-level area dialog. It records the chosen area's code, shows its
 * name, and then opens the owner's next area dialog for that name with an empty prefix.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.widget.AreaCsv;

import java.util.List;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class CityPickerListener implements
		android.content.DialogInterface.OnClickListener {

	final SearchConditionContent owner;
	final List items;

	CityPickerListener(SearchConditionContent searchconditioncontent, List list) {
		owner = searchconditioncontent;
		items = list;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
		// Picking the last entry clears areaCode, areaName and the text, and opens no further
		// dialog.
		if (i == items.size() - 1) {
			owner.areaCode = null;
			owner.areaName = null;
			owner.areaView.setText("");
		} else {
			AreaCsv areacsv = AreaCsv.getInstance(owner.getContext());
			owner.areaCode = areacsv.getCode((String) items.get(i));
			owner.areaView.setText((CharSequence) items.get(i));
			owner.showSubAreaDialog((String) items.get(i), "");
		}
	}
}
