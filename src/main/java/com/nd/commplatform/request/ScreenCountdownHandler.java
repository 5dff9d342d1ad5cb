/*
 * Drives AccountRegisterContent's one-second resend countdown. Each message shows the remaining
 * seconds in statusText, queues the next tick through the owner's timeoutHandler and decrements;
 * at zero registerButton is re-enabled, the text hidden and the countdown reset.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ScreenCountdownHandler extends Handler {
    final AccountRegisterContent owner;

    ScreenCountdownHandler(AccountRegisterContent owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Example: starting at 2, ticks show 2 and 1; the tick one second after showing 1 sees 0
        // and ends the countdown.
        if (owner.countdown > 0) {
            owner.statusText.setText(owner.getContext().getString(StringRes.resendCountdown, owner.countdown));
            owner.timeoutHandler.sendMessageDelayed(new Message(), 1000L);
            owner.countdown = owner.countdown - 1;
        } else {
            owner.registerButton.setEnabled(true);
            owner.statusText.setVisibility(View.INVISIBLE);
            AccountRegisterContent.resetCountdown(owner);
        }
    }
}
