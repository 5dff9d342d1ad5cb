package com.nd.commplatform.request;

import android.view.View;

// Referenced classes of package com.nd.commplatform.request:
//            SearchConditionContent

final class ViewClickRouter implements android.view.View.OnClickListener {

	final SearchConditionContent owner;

	private ViewClickRouter(SearchConditionContent searchconditioncontent) {
		owner = searchconditioncontent;
	}

	/**
	 * The byte argument is ignored. It only gives package code a way to call the private
	 * constructor.
	 */
	ViewClickRouter(SearchConditionContent searchconditioncontent, byte byte0) {
		this(searchconditioncontent);
	}

	/**
	 * Routes by view identity. The age view opens the minimum-age dialog, the area view the
	 * province dialog. Clicks on any other view
	 * do nothing.
	 */
	public final void onClick(View view) {
		if (view == owner.sexView) {
			owner.showSexDialog(owner.sex);
		} else if (view == owner.ageView) {
			owner.showMinAgeDialog(owner.minAge);
		} else if (view == owner.areaView) {
			owner.showParentAreaDialog(owner.areaCode);
		}
	}
}
