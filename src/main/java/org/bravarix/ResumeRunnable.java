package org.bravarix;

import com.nd.commplatform.NdCommplatform;

final class ResumeRunnable implements Runnable
{
	@Override
	public final void run()
    {
        // Acts only after checkBackground has cleared the flag, then resets it so each return
        // triggers this once.
        if (!SDKAPI.appInForeground)
        {
        	NdCommplatform.a();
			new PauseCompleteListener(this, SDKAPI.activity);
			NdCommplatform.b();
			SDKAPI.appInForeground = true;
        }
    }
}
