/*
 * Registers an ExitCompleteListener with the platform on the UI thread. Its onExit does the actual
 * shutdown.
 */
package org.bravarix;

import com.nd.commplatform.NdCommplatform;

final class ExitRunnable implements Runnable
{
    @Override
    public final void run()
    {
        NdCommplatform.getInstance();
        NdCommplatform.setExitListener(new ExitCompleteListener(this,SDKAPI.activity));
    }
}
