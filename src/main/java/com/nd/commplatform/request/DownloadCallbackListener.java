/*
 * When the download request reports code 0, prepares the held task and then opens it with the gift
 * panel's context. Any other code is ignored.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class DownloadCallbackListener extends NdCallbackListener
{
	final GiftPanel owner;
	final DownloadTask task;
	
    DownloadCallbackListener(GiftPanel pnl, DownloadTask tsk)
    {
    	super();
    	owner = pnl;
    	task = tsk;
    }

    @Override
    public final void onResult(int code, Object param)
    {
        if (code == 0){
        	task.prepare();
        	task.open(owner.getContext());
        }
    }
}
