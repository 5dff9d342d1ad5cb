/*
 * Page-load callback for a SubmitHandler. SubmitHandler.prepareList runs on the received list
 * first, and then the list as translated by DynamicInfoTranslator goes to the owner's
 * listPresenter with the result code.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

// Referenced classes of package com.nd.commplatform.request:
//            SubmitHandler, DynamicInfoTranslator

final class SubmitHandlerPageCallback extends NdCallbackListener { 
	final SubmitHandler owner;

	SubmitHandlerPageCallback(SubmitHandler submithandler) {
		owner = submithandler;
	}

	public final void onResult(int i, Object obj) {
		NdPageList pagelist = (NdPageList) obj;
		SubmitHandler.prepareList(owner, pagelist);
		PageListPresenter presenter = owner.listPresenter;
		owner.rootView.getContext();
		presenter.onPageLoaded(this, i, DynamicInfoTranslator.translatePageList(pagelist));
	}
}
