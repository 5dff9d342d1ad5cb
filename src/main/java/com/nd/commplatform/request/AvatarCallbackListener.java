/*
 * Shows a downloaded icon in the profile panel's large avatar view once the portrait request
 * finishes.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

/**
 * 获取用户头像之后的回调处理器
 * 
 */
final class AvatarCallbackListener extends NdCallbackListener
{
	final UserProfilePanel owner;

    AvatarCallbackListener(UserProfilePanel panel)
    {
    	super();
    	owner = panel;
    }
    
    @Override
    public final void onResult(int code, Object ret)
    {
    	NdIcon icon = (NdIcon)ret;
    	// A failed code, a null icon or a missing bitmap leaves the view's current image
    	// untouched.
    	if ((code == 0) && (icon != null) && (icon.getBitmap() != null)){
    		owner.largeAvatarView.setImageBitmap(icon.getBitmap());
    	}
    }
}
