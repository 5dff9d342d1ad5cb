/*
 * Ends the app by killing its own process id. The constructor argument is ignored.
 */
package org.bravarix;

final class KillProcessRunnable implements Runnable
{
    KillProcessRunnable(final ExitCompleteListener exitCompleteListener)
    {
    }
    @Override
    public final void run()
    {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
