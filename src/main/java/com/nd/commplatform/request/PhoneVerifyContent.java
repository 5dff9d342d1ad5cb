/*
 * Shows a phone-verification page whose hint names the user and the phone number from bundle
 * 10001. requestVerify disables the send button, registers a PhoneVerifyCallback, shows loading
 * and asks PlatformFacade2 for verification.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneVerifyContent extends NdFrameInnerContent {

    Button sendButton;
    private TextView hintView;
    private String phoneNo;

    public PhoneVerifyContent(Context context) {
        super(context);
    }

    /**
     * Disabling send before the request keeps a second tap from starting another request.
     */
    static void requestVerify(PhoneVerifyContent content) {
        content.sendButton.setEnabled(false);
        PhoneVerifyCallback callback = new PhoneVerifyCallback(content);
        content.addGlobalCallback(callback);
        content.setLoading(true);
        PlatformFacade2.requestPhoneVerify(content.getContext(), callback);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.phone_verify, null);
    }

    @Override
    protected final void onPrepareView() {
        initialized = false;
        dirty = false;
        titleText = null;
        cancelable = false;
        interactive = false;
        scrollable = false;
    }

    @Override
    protected final void onViewCreated(View contentView) {
        findViewById(IdRes.back_button).setOnClickListener(
                new PhoneVerifyBackListener(this));
        sendButton = (Button) findViewById(IdRes.send_button);
        sendButton.setOnClickListener(new PhoneVerifyRefreshListener(this));
        hintView = (TextView) findViewById(IdRes.verify_hint);
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int message) {
        clearFocus();
        if (visible) {
            // phoneNo is updated only when bundle 10001 exists, and that bundle object is then
            // removed. A show without it reuses the last number in the hint, which is null at
            // first.
            DataBundle bundle = EventDispatcher
                    .getBundle(10001);
            if (bundle != null) {
                phoneNo = (String) bundle.get("phoneNo");
                EventDispatcher.removeBundle(bundle);
            }
            hintView.setText(getContext().getString(StringRes.verify_hint_format,
                    PlatformFacade.getUserNickname(), phoneNo));
        }
    }
}
