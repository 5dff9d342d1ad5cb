/*
 * Shows an activity description in a text view and makes any http or https URLs in it tappable.
 * onFinishInflate binds the child views and has to run before setDescription. setDescription
 * stores the extracted URLs in the package-visible urls array, which DescriptionClickListener and
 * DescriptionDialogListener read when the text is tapped.
 */
package com.nd.commplatform.uap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;
import com.nd.commplatform.widget.NdTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NdActivityDescriptionExtView extends RelativeLayout {

    private static final Pattern urlPattern = Pattern.compile("http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w-./?%&=]*)?");

    private NdTextView contentView;
    public TextView infoView;

    CharSequence[] urls;

    public NdActivityDescriptionExtView(Context context) {
        super(context);
    }

    public NdActivityDescriptionExtView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NdActivityDescriptionExtView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setDescription(CharSequence text) {
        contentView.setContent(text);

        Matcher matcher = urlPattern.matcher(text);
        List<CharSequence> list = new ArrayList<CharSequence>(2);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        int count = list.size();
        // With no match, urls is cleared and the listener removed, so a tap on plain text does
        // nothing and no URLs from an earlier description remain.
        if (count > 0) {
            urls = new CharSequence[count];
            list.toArray(urls);
            contentView.setOnClickListener(new DescriptionClickListener(this));
        } else {
            urls = null;
            contentView.setOnClickListener(null);
        }
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        contentView = (NdTextView) findViewById(IdRes.descriptionContent);
        contentView.initContent();
        contentView.setContentLimit(15);
        infoView = (TextView) findViewById(IdRes.descriptionInfo);
    }

}
