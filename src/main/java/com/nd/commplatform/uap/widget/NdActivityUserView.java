/*
 * Holds the child views of a user row (avatar, name, description and badge) and exposes them as
 * public fields once inflation finishes, so callers fill them directly. Every field stays null
 * until onFinishInflate has run.
 */
package com.nd.commplatform.uap.widget;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
public class NdActivityUserView extends RelativeLayout {

    public ImageView avatarView;

    public TextView nameView;

    public TextView descView;

    public ImageView badgeView;

    public NdActivityUserView(Context context) {
        super(context);
    }

    public NdActivityUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdActivityUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        avatarView = (ImageView) findViewById(IdRes.userAvatar);
        nameView = (TextView) findViewById(IdRes.userName);
        descView = (TextView) findViewById(IdRes.userDescription);
        // Shows any line breaks in the description as spaces, so it renders as one line. The
        // transformation is set once here, not each time the text changes.
        descView.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        badgeView = (ImageView) findViewById(IdRes.userBadge);
    }
    
}
