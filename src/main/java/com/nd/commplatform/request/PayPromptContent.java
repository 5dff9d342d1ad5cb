/*
 * Shows a prompt page with a relabelled confirm button, a highlighted call-record tip with its
 * link, and an again link, each wired to its own listener. The page sets no title, hint or click
 * listener, and all of its frame flags are off. The back key is always consumed: buy info held by
 * ConnectionUtil is cleared, or, when none is held, EventDispatcher.dispatch is called with null.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PayPromptContent extends NdFrameInnerContent {

    protected View confirmButton;

    public PayPromptContent(Context context) {
        super(context);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        ViewGroup contentView = (ViewGroup) inflater
                .inflate(LayoutRes.pay_prompt, null);
        return contentView;
    }

    @Override
    protected final void onPrepareView() {
        initialized = false;
        dirty = false;
        titleText = null;
        cancelable = false;
        hintText = null;
        clickListener = null;
        interactive = false;
        scrollable = false;
    }

    @Override
    protected final void onViewCreated(View contentView) {
        TextView textView = (TextView) contentView
                .findViewById(IdRes.prompt_title);
        textView.setText(getContext().getString(StringRes.pay_prompt_title));
        // The layout's back_button serves as the confirm button: its background and text are
        // replaced, and ConfirmCloseListener handles its clicks.
        confirmButton = contentView.findViewById(IdRes.back_button);
        confirmButton.setBackgroundResource(DrawableIds.prompt_button_bg);
        ((Button) confirmButton).setText(StringRes.pay_prompt_button);
        confirmButton.setOnClickListener(new ConfirmCloseListener(this, (byte) 0));
        View textViewEmpty = contentView
                .findViewById(IdRes.prompt_secondary);
        textViewEmpty.setVisibility(View.GONE);
        TextView btnToCallRecordView = (TextView) contentView.findViewById(IdRes.call_record_link);
        btnToCallRecordView.setOnClickListener(new CallRecordClickListener(this, (byte) 0));
        TextView callRecordText = (TextView) contentView.findViewById(IdRes.call_record_text);
        String totalStr = getContext().getString(StringRes.call_record_tip);
        SpannableStringBuilder style = new SpannableStringBuilder(totalStr);
        // Characters 10 up to 18 of call_record_tip get the highlight color, so that string must
        // be at least 18 characters long or setSpan throws.
        style.setSpan(new ForegroundColorSpan(getContext().getResources()
                .getColor(ResDimen.highlight_color)), 10, 18,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        callRecordText.setText(style);
        TextView textAgainView = (TextView)contentView.findViewById(IdRes.again_link);
        textAgainView.setOnClickListener(new CloseClickListener2(this));
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int message) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Both branches return true, so the back key never reaches super.
                if (ConnectionUtil.hasBuyInfo()) {
                    ConnectionUtil.clearBuyInfo();
                } else
                    EventDispatcher.dispatch(null);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
