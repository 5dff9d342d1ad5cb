/*
 * Page-load callback for a SubmitHandler. It first lets SubmitHandler.prepareList handle the
 * received page list, then passes the list as translated by DynamicInfoTranslator, together with
 * the result code, to the owner's listPresenter.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

// Referenced classes of package com.nd.commplatform.request:
//            PageListHost, DynamicInfoTranslator

final class PageListHostCallback extends NdCallbackListener {

	final SubmitHandler owner;

	PageListHostCallback(SubmitHandler pagelisthost) {
		owner = pagelisthost;
	}

	public final void onResult(int i, Object obj) {
		NdPageList pagelist = (NdPageList) obj;
		SubmitHandler.prepareList(owner, pagelist);
		PageListPresenter presenter = owner.listPresenter;
		owner.rootView.getContext();
		presenter.onPageLoaded(this, i, DynamicInfoTranslator.translatePageList(pagelist));
	}
}
