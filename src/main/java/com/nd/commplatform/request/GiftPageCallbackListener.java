/*
 * Passes a completed page request straight to the gift panel's content, with this listener, the
 * result code and the NdPageList, without checking the code.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class GiftPageCallbackListener extends NdCallbackListener
{
	final GiftPanel owner;

    GiftPageCallbackListener(GiftPanel panel)
    {
    	super();
    	owner = panel;
    }
    
    @Override
    public final void onResult(int code, Object ret)
    {
    	NdPageList list = (NdPageList)ret;
        owner.content.onPageLoaded(GiftPageCallbackListener.this, code, list);
    }
}
