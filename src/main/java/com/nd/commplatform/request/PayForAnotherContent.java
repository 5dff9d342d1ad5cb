/*
 * Shows the page for asking a friend to pay, with a message field of at least four lines.
 * buildRequest turns the typed message into a pay-for-another request built from bundle 5002.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdPayForAnotherRequest;
import com.nd.commplatform.widget.NdFrameInnerContent;

public class PayForAnotherContent extends NdFrameInnerContent {

    EditText messageInput;

    public PayForAnotherContent(Context context) {
        super(context);
    }

    /**
     * Bundle 5002 must be present and hold productInfo and uin, or this throws. Product id, name,
     * both prices, count and pay description come from the buy info, and the message comes from
     * the caller. Serial and uin are set after construction.
     */
    static NdPayForAnotherRequest buildRequest(String message) {
        DataBundle bundle = EventDispatcher.getBundle(5002);
        NdBuyInfo info = (NdBuyInfo) bundle.get("productInfo");
        String uin = (String) bundle.get("uin");
        NdPayForAnotherRequest request = new NdPayForAnotherRequest(info.getProductId(), info.getProductName(),
                info.getProductPrice(), info.getOriginalPrice(), info.getCount(),
                info.getPayDescription(), message);
        request.setSerialAndUin(info.getSerial(), uin);
        return request;
    }

    @Override
    protected final View createContentView(final LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.pay_for_another, null);
    }

    @Override
    protected final void onPrepareView() {
        initialized = true;
        dirty = true;
        titleText = getContext().getString(StringRes.pay_friend_title);
        // This page is cancelable and sets a hint text and a click listener, while the prompt and
        // phone pages in this package clear all three.
        cancelable = true;
        hintText = getContext().getString(StringRes.pay_for_another_hint);
        clickListener = new QueryButtonListener(this, (byte) 0);
        interactive = false;
        scrollable = false;
    }

    @Override
    protected final void onViewCreated(View contentView) {
        messageInput = (EditText) findViewById(IdRes.message_edit);
        messageInput.setHint(StringRes.message_hint);
        messageInput.setMinLines(4);
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int message) {
    }

}
