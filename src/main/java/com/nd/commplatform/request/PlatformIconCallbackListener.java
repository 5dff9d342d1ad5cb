/*
 * Places a successfully loaded platform icon into the ImageView captured at construction, so each
 * row needs its own instance of this listener.
 */
package com.nd.commplatform.request;

import android.widget.ImageView;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class PlatformIconCallbackListener extends NdCallbackListener
{
	final ThirdPartyPlatformCallbackListener owner;
	final ImageView imageView;
	
    PlatformIconCallbackListener(ThirdPartyPlatformCallbackListener owner2, ImageView iv)
    {
    	super();
    	owner = owner2;
		imageView = iv;
    }

	@Override
	public final void onResult(int code, Object ret)
	{
		NdIcon icon = (NdIcon)ret;
	    // On a failed code, a null icon or a null bitmap, the view is left unchanged.
	    if ((code == 0) && (icon != null) && (icon.getBitmap() != null)){
	    	imageView.setImageBitmap(icon.getBitmap());
	    }
	}
}
