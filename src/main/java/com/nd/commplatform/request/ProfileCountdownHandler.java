/*
 * Drives PhoneVerifyContent2's one-second resend countdown. Each message shows the remaining
 * seconds, queues the next tick through the owner's timeoutHandler and decrements; at zero
 * submitButton is re-enabled, the text hidden and the countdown reset.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ProfileCountdownHandler extends Handler {
    final PhoneVerifyContent2 owner;

    ProfileCountdownHandler(PhoneVerifyContent2 owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Example: starting at 2, ticks show 2 and 1; the tick one second after showing 1 sees 0
        // and ends the countdown.
        if (owner.countdown > 0) {
            owner.countdownText.setText(owner.getContext().getString(StringRes.resendCountdown, owner.countdown));
            owner.timeoutHandler.sendMessageDelayed(new Message(), 1000L);
            owner.countdown = owner.countdown - 1;
        } else {
            owner.submitButton.setEnabled(true);
            owner.countdownText.setVisibility(View.INVISIBLE);
            PhoneVerifyContent2.resetCountdown(owner);
        }
    }
}
