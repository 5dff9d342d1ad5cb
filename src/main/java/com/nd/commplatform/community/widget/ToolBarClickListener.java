/*
 * Handles clicks on the tip bubble by branching on the value the bubble reports.
 */
package com.nd.commplatform.community.widget;

import android.view.View;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.request.MessageStore;
import com.nd.commplatform.request.PrefsStore;
import com.nd.commplatform.request.RequestFacade;

final class ToolBarClickListener implements View.OnClickListener {
    final NdToolBar toolBar;

    ToolBarClickListener(NdToolBar ndToolBar) {
        this.toolBar = ndToolBar;
    }

    @Override
    public final void onClick(View v) {
        switch (this.toolBar.tipView.getValue()) {
        // For value 1: starts the init request, closes the tip at once without animation, opens
        // the message store and overwrites this nickname's saved notice JSON with null.
        case 1: {
            this.toolBar.getContext();
            new EmptyCallbackListener(this);
            RequestFacade.startInitRequest();
            this.toolBar.hideTip(false);
            MessageStore.open(this.toolBar.getContext());

            NdCommplatform.getInstance();
            String nowUserKey = NdCommplatform.getNickName();
            PrefsStore.init(this.toolBar.getContext());
            PrefsStore.putString("pref_key_message_info_json_string"
                    + (nowUserKey == null ? "" : nowUserKey), null);
            break;
        }
        default:
            // Any other value closes the tip with its shrink animation.
            this.toolBar.hideTip(true);
        }
    }
}
