/*
 * Plain two-line description view that exposes its title and subtitle text views once the layout
 * is inflated. Unlike NdActivityDescriptionExtView, it does no URL handling.
 */
package com.nd.commplatform.uap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
public class NdActivityDescriptionView extends RelativeLayout {

    public TextView titleView;

    public TextView subtitleView;

    public NdActivityDescriptionView(Context context) {
        super(context);
    }

    public NdActivityDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdActivityDescriptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        // Reuses the same layout ids as the extended description view, so the content slot becomes
        // the title and the info slot becomes the subtitle.
        titleView = (TextView) findViewById(IdRes.descriptionContent);
        subtitleView = (TextView) findViewById(IdRes.descriptionInfo);
    }

}
