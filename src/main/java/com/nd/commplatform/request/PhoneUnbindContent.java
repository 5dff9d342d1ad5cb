/*
 * Shows a phone-unbind page with back, unbind and home buttons. launchPhoneFlow dispatches 4008
 * with a fresh bundle 1007, the same bundle this page reads and removes when it shows.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PhoneUnbindContent extends NdFrameInnerContent {

    public PhoneUnbindContent(Context context) {
        super(context);
    }

    String phoneNumber;

    /**
     * Bundle 1004 is dropped first. The new bundle carries a null phoneNumber, so a page reading
     * it gets null. The context and -1 are passed to dispatch along with it.
     */
    public static void launchPhoneFlow(Context context) {
        EventDispatcher.removeBundle(1004);
        DataBundle bundle = new DataBundle(
                1007);
        bundle.put("phoneNumber", null);
        EventDispatcher.dispatch(context, -1, 4008, bundle);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.phone_unbind, null);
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
                new PhoneUnbindBackListener(this));
        findViewById(IdRes.unbind_button).setOnClickListener(
                new PhoneUnbindOpenListener(this));
        findViewById(IdRes.home_button).setOnClickListener(
                new HomeClickListener(this));
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int message) {
        if (visible) {
            // phoneNumber is set only when bundle 1007 exists. removeBundle is called either way,
            // so each bundle is read once.
            DataBundle bundle = EventDispatcher
                    .getBundle(1007);
            if (bundle != null) {
                phoneNumber = (String) bundle
                        .get("phoneNumber");
            }
            EventDispatcher
                    .removeBundle(1007);
        }
    }
}
