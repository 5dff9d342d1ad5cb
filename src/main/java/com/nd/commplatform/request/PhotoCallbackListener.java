/*
 * When an icon request succeeds with a bitmap, records the icon's checksum as the panel's photo
 * URL and shows the bitmap. The bitmap is rounded unless the panel is in custom mode.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class PhotoCallbackListener extends NdCallbackListener
{
    final PhotoPanel owner;

    PhotoCallbackListener(PhotoPanel panel)
    {
    	super();
    	owner = panel;
    }

    @Override
    public final void onResult(int code, Object ret)
    {
    	NdIcon icon = (NdIcon)ret;
        if (icon != null && code == 0){
        	Bitmap bitmap = icon.getBitmap();
            if (bitmap != null){
            	// The URL changes only when a bitmap exists, so a failed load keeps the previous
            	// value and image.
            	owner.setPhotoUrl(icon.getCheckSum());
                if (!owner.isCustom()){
                	owner.photoView.setImageBitmap(DrawableUtils.toRounded(bitmap));
                }
                else{
                	owner.photoView.setImageBitmap(bitmap);
                }
            }
        }
    }
}
