/*
 * Shows a tips page with back and close buttons wired to listeners. showTips puts a text under
 * bundle 10003 and dispatches 4007. When the page shows, it reads and removes that bundle and
 * displays the text together with the login user id.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class TipsContent extends NdFrameInnerContent {

    /**
     * The last tips text read. It is kept across shows, so a show without bundle 10003 repeats it.
     */
    private String tips;
    private TextView tipsView;
    private TextView infoView;

    public TipsContent(Context context) {
        super(context);
    }

    public static void showTips(String tips) {

        DataBundle bundle = new DataBundle(10003);
        bundle.put("tips", tips);
        EventDispatcher.dispatch(4007, false, bundle);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater) {
        return inflater.inflate(LayoutRes.tips, null);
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
                new TipsBackListener(this));
        findViewById(IdRes.tips_close_button).setOnClickListener(
                new TipsCloseListener(this));
        tipsView = (TextView) findViewById(IdRes.tips_text);
        infoView = (TextView) findViewById(IdRes.tips_info);
    }

    @Override
    protected final void onVisibilityChanged(boolean visible, int message) {
        // Focus is cleared on hide as well as on show.
        clearFocus();
        if (visible) {

            DataBundle bundle = EventDispatcher.getBundle(10003);
            if (bundle != null) {
                tips = (String) bundle.get("tips");
                EventDispatcher.removeBundle(bundle);
            }

            tipsView.setText(tips);

            // The info line is rebuilt on every show from the current login user id.
            infoView
                    .setText(getContext().getString(StringRes.tips_info_format,
                            PlatformFacade.getLoginUserId()));

        }
    }
}
