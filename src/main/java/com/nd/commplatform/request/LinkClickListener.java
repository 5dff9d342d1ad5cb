/*
 * Click handler for a start-page view. It tells the LoadingPageView's callback, if there is one,
 * that the ad was clicked, then opens the stored URL through NdCommplatform.openForum with the
 * view's context.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.View;

import com.nd.commplatform.NdCommplatform;

final class LinkClickListener implements View.OnClickListener {
	
	final ItemLoadTask parent;
	
	final String url;
	
	LinkClickListener(ItemLoadTask itemLoadTask, String url) {
		this.parent = itemLoadTask;
		this.url = url;
	}
	
	@Override
	public final void onClick(View view) {
		if ((parent.view.callback != null)) {
			parent.view.callback.onAdClicked();
		}
		
		NdCommplatform.getInstance();
		Context context = parent.view.getContext();
		NdCommplatform.openForum(context, url);
	}
}
