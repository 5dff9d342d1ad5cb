/*
 * Waits for an incoming SMS whose body equals an expected verification code, then binds or logs in
 * using the sender's number. The constructor queues a delayed timeout on a main-looper
 * BindPhoneHandler. A matching SMS cancels that timeout, unregisters the receiver, and starts
 * PhoneBindRequest when already logged in or LoginDataRequest otherwise. The code shown here only
 * unregisters the receiver; it never registers it.
 */
package com.nd.commplatform.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.gsm.SmsMessage;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.request.PhoneBindRequest;
import com.nd.commplatform.request.LoginDataRequest;
import com.nd.commplatform.request.Logger2;
import com.nd.commplatform.request.PlatformFacade;

public class ND2BindPhoneBroadReceiver extends BroadcastReceiver {

    private String verifyCode;

    private Context context;

    /**
     * Package-visible so BindPhoneHandler can report the timeout result and check whether the
     * callback has finished.
     */
    NdCallbackListener callbackListener;

    private Handler handler;

    public ND2BindPhoneBroadReceiver(String verifyCode, NdCallbackListener callbackListener, Context context) {
        this.callbackListener = callbackListener;
        this.context = context;
        this.verifyCode = verifyCode;
        // Gives up waiting for the SMS after 30 seconds
        Message message = getHandler().obtainMessage();
        message.what = 3;
        getHandler().sendMessageDelayed(message, 30000);
    }

    final void unregister() {
        try {
            context.unregisterReceiver(this);
        } catch (Exception e) {
            Logger2.error("ND2BindPhoneBroadReceiver", "unregister sms Receiver fail", context);
        }
    }

    private Handler getHandler() {
        // Created lazily so the constructor and onReceive share one handler. removeMessages(3)
        // only clears the timeout on the same instance that queued it.
        if (handler != null) {
            return handler;
        }

        handler = new BindPhoneHandler(this, Looper.getMainLooper());
        return handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");
                SmsMessage[] msg = new SmsMessage[pdus.length];
                for (int i = 0; i < pdus.length; i++) {
                    msg[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                }
                // Only the first PDU's sender and body are read. For a multipart SMS the body is
                // just the first part, so the code has to fit in one part to match.
                String address = msg[0].getDisplayOriginatingAddress();
                if (null != address && !address.trim().equals("".trim())) {
                    // Keeps the last 11 characters, so "+0012345678901" becomes "12345678901".
                    // Shorter addresses are kept whole.
                    if (address.length() >= 11) {
                        address = address.substring(address.length() - 11, address.length());
                    }
                }
                String body = msg[0].getMessageBody();

                if (null != address && null != body) {
                    // Whole-body, case-sensitive comparison: any extra text around the code makes
                    // it fail.
                    if (verifyCode.equals(body)) {
                        Message message = getHandler().obtainMessage();
                        message.what = 2;
                        // The pending timeout is removed before the success message is sent, so a
                        // late timeout does not report -2 after a match.
                        getHandler().removeMessages(3);
                        getHandler().sendMessage(message);
                        unregister();

                        PlatformFacade.getInstance();
                        if (PlatformFacade.isLoggedIn()) {
                            new PhoneBindRequest().bindPhone(address, this.context, callbackListener);
                        } else {
                            new LoginDataRequest().start(address, this.context, callbackListener);
                        }
                    }
                }

            }
        }

    }
}
