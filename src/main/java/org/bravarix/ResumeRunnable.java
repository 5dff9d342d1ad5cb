package org.bravarix;

import com.nd.commplatform.NdCommplatform;

final class ResumeRunnable implements Runnable
{
	@Override
	public final void run()
    {
        // Shows the pause page only after checkBackground has marked the app as backgrounded. It
        // then resets the flag, so the page appears once per return.
        if (!SDKAPI.appInForeground)
        {
        	NdCommplatform.getInstance();
			new PauseCompleteListener(this, SDKAPI.activity);
			NdCommplatform.showPausePage();
			SDKAPI.appInForeground = true;
        }
    }
}
