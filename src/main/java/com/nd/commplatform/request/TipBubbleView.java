/*
 * Shows a tip as two lines of text, ellipsized at the end and filling a LinearLayout, paired with
 * an int value from setText. Mode 2 gives a 336-dp bubble width and any other mode gives 240 dp.
 * getBubbleWidth returns that width, and animations run on the text alone.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipBubbleView extends LinearLayout {

    private int width;

    private TextView textView;
    private LinearLayout.LayoutParams textParams;
    private int value;
    private int mode;

    public TipBubbleView(Context context, int mode) {
        super(context);
        
        this.mode = mode;

        if (textView == null) {
        	textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(ColorRes.toolbarText));
            textView.setGravity(Gravity.CENTER);

            textView.setPadding(DisplayUtil.dipToPx(getContext(), 5), 0,
                DisplayUtil.dipToPx(getContext(), 5), 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

            textView.setLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        // The width is only recorded here and not applied to the layout; callers read it through
        // getBubbleWidth.
        if (this.mode == 2) {
            width = (DisplayUtil.dipToPx(getContext(), 336));
        } else {
            width = (DisplayUtil.dipToPx(getContext(), 240));
        }
        
        if (textParams == null) {
	        textParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.FILL_PARENT,
	                LinearLayout.LayoutParams.FILL_PARENT);
        }

        textView.setLayoutParams(textParams);

        addView(textView);
    }
    
    public final int getBubbleWidth() {
		return width;
	}
    
    public final void setText(String message, int number) {
    	textView.setText(message);
    	value = number;
    }
    
    public final int getValue() {
		return value;
	}
    
    /**
     * Redirects the animation to the text child instead of running it on this layout.
     */
    @Override
    public void startAnimation(Animation animation) {
        textView.startAnimation(animation);
    }

}
