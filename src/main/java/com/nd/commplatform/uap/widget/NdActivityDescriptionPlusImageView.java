/*
 * Extends the URL-aware description view with an image child. After the parent binds its text
 * views during inflation, this subclass looks up the image view and exposes it as a public field
 * for callers to fill.
 */
package com.nd.commplatform.uap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nd.commplatform.request.IdRes;
public class NdActivityDescriptionPlusImageView extends NdActivityDescriptionExtView {

    public ImageView imageView;

    public NdActivityDescriptionPlusImageView(Context context) {
        super(context);
    }

    public NdActivityDescriptionPlusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdActivityDescriptionPlusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = (ImageView) findViewById(IdRes.descriptionImage);
    }

}
