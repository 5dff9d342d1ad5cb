/*
 * Forwards a loaded page of recommended strangers to the owner's listPresenter with the result
 * code, after converting the NdPageList with StrangerRecommendContent.convertPageList. The
 * callback passes itself as the first argument.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

// Referenced classes of package com.nd.commplatform.request:
//            StrangerRecommendContent

final class RecommendPageCallback extends NdCallbackListener {

	final StrangerRecommendContent owner;

	RecommendPageCallback(
			StrangerRecommendContent strangerrecommendcontent) {
		owner = strangerrecommendcontent;
	}

	public final void onResult(int i, Object obj) {
		NdPageList pagelist = (NdPageList) obj;
		PageListPresenter presenter = owner.listPresenter;
		StrangerRecommendContent content = owner;
		presenter.onPageLoaded(this, i, StrangerRecommendContent.convertPageList(pagelist));
	}
}
