/*
 * Draws a floating button as an icon with a small count badge pinned to its top-right corner, both
 * children of one RelativeLayout. setState changes the icon image and size for each ButtonState
 * and decides whether the badge may show. setBadgeCount records the count and the badge visibility
 * that NORMAL and WELT restore later. getSize reports the icon width last applied by setState, and
 * pulseBadge flashes the badge while it is showing.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FloatButton extends RelativeLayout {

	private static final int normalIcon = DrawableIds.floatButtonNormal;
	
	private static final int tipIconYes = DrawableIds.floatButtonTipOn;

	private static final int tipIconNo = DrawableIds.floatButtonTipOff;
	
	private static final int weltIcon = DrawableIds.floatButtonWelt;
	
	private static final int backIconA = DrawableIds.floatButtonBackOn;
	
	private static final int backIconB = DrawableIds.floatButtonBackOff;
	
	/**
	 * The icon uses this as its view id so the badge's alignment rules can refer to it.
	 */
	private final int iconId = 10086;
	
	private ImageView iconView;
	
	private TextView badgeView;
	
	/**
	 * Starts at the 48-dp icon size and is replaced by the icon width on each state change in
	 * setState.
	 */
	private int size = DisplayUtil.dipToPx(getContext(), 48);

	/**
	 * The visibility the badge should have when the state allows it. TIP, TOUCH and BACK hide the
	 * badge without changing this value, so NORMAL and WELT can restore it.
	 */
	private int badgeVisibility = View.INVISIBLE;
	
	private ButtonState state;

	private RelativeLayout.LayoutParams iconParams;
	
	private RelativeLayout.LayoutParams badgeParams;

	private int badgeCount;

	public FloatButton(Context context) {
		super(context);
		
		// These padding values are raw pixels, not dp.
		this.setPadding(8, 8, 8, 8);
		iconParams = new RelativeLayout.LayoutParams(
				 size,
				 DisplayUtil.dipToPx(getContext(), 48));
		
    	iconParams.setMargins(0,0,0,0);
		
		iconView = new ImageView(getContext());
		iconView.setId(iconId);
		iconView.setImageResource(normalIcon);
		iconView.setLayoutParams(iconParams);
		iconView.setScaleType(ImageView.ScaleType.FIT_XY);
		iconView.setBackgroundColor(Color.TRANSPARENT);
		
		addView(iconView);

		badgeParams = new RelativeLayout.LayoutParams(
				DisplayUtil.dipToPx(getContext(), 20),
				DisplayUtil.dipToPx(getContext(), 20));
		
    	badgeParams.topMargin = DisplayUtil.dipToPx(getContext(), 2);
		
    	badgeParams.rightMargin = DisplayUtil.dipToPx(getContext(), 2);
		
    	// These rules pin the badge's top-right corner to the icon's, and the 2-dp margins inset
    	// it slightly.
    	badgeParams.addRule(RelativeLayout.ALIGN_RIGHT, iconId);
    	badgeParams.addRule(RelativeLayout.ALIGN_TOP, iconId);
		
    	badgeView = new TextView(getContext());
    	badgeView.setGravity(Gravity.CENTER);
    	badgeView.setTextColor(0xFFFFFFFF);
    	badgeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
    	badgeView.setBackgroundResource(DrawableIds.badgeBackground);
    	badgeView.setLayoutParams(badgeParams);
    	badgeView.setVisibility(View.INVISIBLE);
		
    	addView(badgeView);
	}

	
    /**
     * Fades from 10% to full opacity over 600 ms. With 5 repeats it plays 6 times, about 3.6 s,
     * and fillAfter false leaves the badge at its normal alpha afterwards. Each call builds a new
     * instance.
     */
    private synchronized Animation createFadeAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);

        alphaAnimation.setDuration(600L);
        alphaAnimation.setRepeatCount(5);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setFillAfter(false);

        return alphaAnimation;
    }
    
	public final void pulseBadge() {
		if (badgeView.getVisibility() == View.VISIBLE) {
			badgeView.startAnimation(createFadeAnimation());
		}
	}
	
	public final void setBadgeCount(int badge) {
		// Only a changed count does anything, so on a new button, where badgeCount starts at 0,
		// setBadgeCount(0) does nothing. A positive count shows the badge even if the current
		// state had hidden it.
		if (badgeCount != badge) {
			badgeCount = badge;
			if (badge <= 0) {
				badgeVisibility = View.INVISIBLE;
				badgeView.setVisibility(View.INVISIBLE);
			} else {
				badgeVisibility = View.VISIBLE;
				badgeView.setText("" + badge);
				badgeView.setVisibility(View.VISIBLE);
				badgeView.setLayoutParams(badgeParams);
			}
		}
	}
	
	/**
	 * Runs only when the state differs. The first call always runs because state starts null, and
	 * passing null after a state has been set fails at the switch.
	 */
	public final void setState(ButtonState buttonState, boolean show) {
		if (this.state != buttonState) {
			switch (buttonState) {
			case TIP:
				iconParams.width = DisplayUtil.dipToPx(getContext(), 48);
		 		iconParams.height = DisplayUtil.dipToPx(getContext(), 48);
		 		
        		if (show) {
    		    	iconView.setImageResource(tipIconYes);
        		} else {
        			iconView.setImageResource(tipIconNo);
        		}
         		
        		badgeView.setVisibility(View.INVISIBLE);
				break;
				
			case TOUCH:
				iconParams.width = DisplayUtil.dipToPx(getContext(), 52);
		 		iconParams.height = DisplayUtil.dipToPx(getContext(), 52);
		    	iconView.setImageResource(normalIcon);
        		badgeView.setVisibility(View.INVISIBLE);
				break;
				
			case WELT:
				iconParams.width = DisplayUtil.dipToPx(getContext(), 48);
		 		iconParams.height = DisplayUtil.dipToPx(getContext(), 48);
		    	iconView.setImageResource(weltIcon);
        		badgeView.setVisibility(badgeVisibility);
				break;
				
			case NORMAL:
				iconParams.width = DisplayUtil.dipToPx(getContext(), 48);
		 		iconParams.height = DisplayUtil.dipToPx(getContext(), 48);
		    	iconView.setImageResource(normalIcon);
        		badgeView.setVisibility(badgeVisibility);
				break;
				
			case BACK:
				iconParams.width = DisplayUtil.dipToPx(getContext(), 48);
		 		iconParams.height = DisplayUtil.dipToPx(getContext(), 48);
		 		
        		if (show) {
    		    	iconView.setImageResource(backIconA);
            		badgeView.setVisibility(View.INVISIBLE);
        		} else {
        			iconView.setImageResource(backIconB);
            		badgeView.setVisibility(View.INVISIBLE);
        		}
        		
        		break;
        		
			default:
				break;
			}
	    	// Reapplying the params makes the new width and height take effect, and size follows:
	    	// for example, TOUCH sets the px value of 52 dp, which getSize then returns.
	    	iconView.setLayoutParams(iconParams);
	    	this.state = buttonState;
	    	this.size = iconParams.width;
		}
 	}
	
	public final int getSize() {
		return size;
	}

}
