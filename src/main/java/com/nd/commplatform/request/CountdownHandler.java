/*
 * Drives PhoneBindContent's one-second countdown. Each message shows the remaining seconds, queues
 * the next tick through the owner's countdownHandler and decrements; at zero the get-code button
 * is re-enabled, the countdown view hidden and the countdown reset.
 */
package com.nd.commplatform.request;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class CountdownHandler extends Handler {
    final PhoneBindContent owner;

    CountdownHandler(PhoneBindContent owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Example: starting at 3, ticks show 3, 2 and 1; the tick one second after showing 1 sees
        // 0 and ends the countdown.
        if (owner.remainingSeconds > 0) {
            owner.countdownView.setText(owner.getContext().getString(StringRes.phoneBindCountdown, owner.remainingSeconds));
            owner.countdownHandler.sendMessageDelayed(new Message(), 1000L);
            owner.remainingSeconds = owner.remainingSeconds - 1;
        } else {
            owner.getCodeButton.setEnabled(true);
            owner.countdownView.setVisibility(View.INVISIBLE);
            PhoneBindContent.resetCountdown(owner);
        }
    }
}
