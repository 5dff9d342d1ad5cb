/*
 * Ends the profile panel's loading state and fills both avatar views with the same image once the
 * portrait request returns.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconCallbackListener2 extends NdCallbackListener
{
	final UserProfilePanel owner;

    IconCallbackListener2(UserProfilePanel panel)
    {
    	super();
    	owner = panel;
    }
    
    @Override
    public final void onResult(int code, Object ret)
    {
        NdIcon icon = (NdIcon)ret;
        // Loading is cleared before the result is checked, so failures also end it.
        owner.setLoading(false);
        if ((code == 0) && (icon != null) && (icon.getBitmap() != null)){
        	owner.avatarView.setImageBitmap(icon.getBitmap());
        	owner.avatarCopyView.setImageBitmap(icon.getBitmap());
        }
        else{
        	// A failed code, a null icon or a null bitmap puts the default avatar into both views,
        	// so neither view keeps an earlier image.
        	owner.avatarView.setImageResource(DrawableIds.defaultAvatar);
        	owner.avatarCopyView.setImageResource(DrawableIds.defaultAvatar);
        }
    }
}
