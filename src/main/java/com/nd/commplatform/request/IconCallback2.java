/*
 * Receives an icon load result for one promotion list row and puts the bitmap on that row holder's
 * icon view.
 */
package com.nd.commplatform.request;

import android.graphics.Bitmap;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdIcon;

final class IconCallback2 extends NdCallbackListener {
    final PromotionItemHolder holder;

    IconCallback2(PromotionItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(int ret, Object info) {
        NdIcon ndIcon = (NdIcon) info;

        // Failures and a null bitmap leave the current image in place.
        if (ret == 0) {
            Bitmap bmp = ndIcon.getBitmap();
            if (bmp != null) {
                holder.iconView.setImageBitmap(bmp);
            }
        }
    }
}
