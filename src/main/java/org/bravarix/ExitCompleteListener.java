/*
 * Handles the platform's exit-complete callback by finishing the game activity and then killing
 * the whole process.
 */
package org.bravarix;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.nd.commplatform.NdPageCallbackListener;

final class ExitCompleteListener extends NdPageCallbackListener.OnExitCompleteListener
{
    ExitCompleteListener(final ExitRunnable exitRunnable,final Context context)
    {
        super(context);
    }
    @Override
    public final void onExit()
    {
        SDKAPI.activity.finish();
        // The kill is posted rather than run inline, so this method, including the toast below,
        // returns before the process dies.
        new Handler().post(new KillProcessRunnable(this));
        Toast.makeText(SDKAPI.activity, "退出卡牌嘻游", Toast.LENGTH_LONG).show();
    }
}
