/*
 * Shows a phone-number page with back, open and home buttons, each wired to its own listener. On
 * every show it fills the text view with LoginFlow's token.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneNumberContent extends NdFrameInnerContent {

    private TextView phoneView;
    String phoneNumber;

    /**
     * Only passes the call on to the base class, but being final it cannot be overridden below
     * this class.
     */
    @Override
    public final NdFrameInnerContent switchTo(int message) {
        return super.switchTo(message);
    }

    public PhoneNumberContent(Context context) {
        super(context);
    }

    @Override
    protected final View createContentView(final LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.phone_number, null);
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
                new PhoneNumberBackListener(this));
        findViewById(IdRes.open_button).setOnClickListener(
                new PhoneNumberOpenListener(this));
        findViewById(IdRes.home_button).setOnClickListener(
                new PhoneNumberCloseListener(this));
        phoneView = (TextView) findViewById(IdRes.phone_text);
    }

    @Override
    protected final void onVisibilityChanged(final boolean visible, int message) {
        if (visible) {
            // The number in bundle 10000 is stored in phoneNumber and the bundle is removed. The
            // text view shows LoginFlow.getToken(), not this number, and a show without the bundle
            // keeps the last number.
            DataBundle bundle = EventDispatcher
                    .getBundle(10000);
            if (bundle != null) {
                phoneNumber = (String) bundle
                        .get("phoneNumber");
            }
            EventDispatcher.removeBundle(10000);
            phoneView.setText(LoginFlow.getToken());
        }
    }
}
