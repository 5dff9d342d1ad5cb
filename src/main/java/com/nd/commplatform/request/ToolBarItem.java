/*
 * Builds one toolbar entry: a 48-dp TextView with a 14-dp icon drawn above its label, plus a count
 * badge pinned to its top-right corner. setBadgeCount shows or hides the badge and stores the
 * count for getBadgeCount, and click listeners go to the label.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ToolBarItem extends RelativeLayout {

    /**
     * The label uses this as its view id so the badge's alignment rules can refer to it.
     */
    private final int badgeId = 10086;

    /**
     * This is also the label's laid-out width, so getItemWidth matches it.
     */
    private final int itemWidth = DisplayUtil.dipToPx(getContext(),
            48);

    private TextView iconLabel;

    private TextView badgeView;

    private RelativeLayout.LayoutParams badgeParams;

    private int badgeCount;

    ToolBarItem(Context context, int drawable, int textId) {
        super(context);

        setPadding(0, 0, 0, 0);
        setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams iconLabelParams = new RelativeLayout.LayoutParams(
                itemWidth, DisplayUtil.dipToPx(getContext(),
                        48));
        iconLabelParams.setMargins(0, DisplayUtil.dipToPx(getContext(), 3), 0, 0);

        iconLabel = new TextView(getContext());
        iconLabel.setId(badgeId);
        iconLabel.setSingleLine(true);
        iconLabel.setLayoutParams(iconLabelParams);
        // An id of 0 or below leaves the label without text.
        if (textId > 0) {
            iconLabel.setText(textId);
        }        
        iconLabel.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                10);
        iconLabel.setTextColor(getResources().getColor(ColorRes.toolbarText));
        iconLabel.setGravity(Gravity.CENTER);

        iconLabel.setCompoundDrawablePadding(0);
        Drawable logoDrawable =
        	getContext().getResources().getDrawable(drawable);

        // setCompoundDrawables needs explicit bounds; these fix the icon at 14 by 14 dp whatever
        // its intrinsic size.
        logoDrawable.setBounds(
                0,
                0,
                DisplayUtil.dipToPx(getContext(), 14),
                DisplayUtil.dipToPx(getContext(), 14));
        iconLabel.setCompoundDrawables(null, logoDrawable, null, null);
        addView(iconLabel);

        badgeParams = new RelativeLayout.LayoutParams(
                DisplayUtil.dipToPx(getContext(), 20),
                DisplayUtil.dipToPx(getContext(), 20));

        // The negative top margin raises the badge 4 dp above the label's top edge.
        badgeParams.topMargin = DisplayUtil.dipToPx(getContext(), -4);

        badgeParams.rightMargin = DisplayUtil.dipToPx(getContext(), 0);

        badgeParams.addRule(RelativeLayout.ALIGN_RIGHT, badgeId);
        badgeParams.addRule(RelativeLayout.ALIGN_TOP, badgeId);

        badgeView = new TextView(getContext());
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextColor(0xFFFFFFFF);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        badgeView.setBackgroundResource(DrawableIds.badgeBackground);
        badgeView.setLayoutParams(badgeParams);
        badgeView.setVisibility(View.INVISIBLE);
        this.addView(badgeView);
    }

    final int getItemWidth() {
        return itemWidth;
    }

    /**
     * Every call stores the count, including zero or negative ones, and
     * ToolBarLayout.getBadgeTotal adds these values up.
     */
    final void setBadgeCount(int badge) {
        badgeCount = badge;
        if (badge <= 0) {
            badgeView.setVisibility(View.INVISIBLE);
        } else {
            badgeView.setText("" + badge);
            badgeView.setVisibility(View.VISIBLE); 
            badgeView.setLayoutParams(badgeParams);
        }
    }

    final int getBadgeCount() {
        return badgeCount;
    }
    
    /**
     * Clicks are routed to the label, and a listener set before the label exists is dropped.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (iconLabel != null) {
            iconLabel.setOnClickListener(l);
        }
    }
}
