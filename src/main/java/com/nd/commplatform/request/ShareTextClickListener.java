package com.nd.commplatform.request;

import android.view.View;

final class ShareTextClickListener implements View.OnClickListener
{
	final PhotoPanel owner;

    ShareTextClickListener(PhotoPanel panel)
    {
    	owner = panel;
    }

    @Override
    public final void onClick(View v)
    {
    	String shareTitle = owner.getContext().getString(StringRes.shareTitle);
		// The share text is read from the panel at click time, so it reflects later changes.
		String shareMsg = owner.getShareText();
        ShareLauncher.share(shareTitle, shareMsg);
    }
}
