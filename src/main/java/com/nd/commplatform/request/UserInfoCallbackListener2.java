/*
 * Handles the profile panel's user info result. On success it stores the info on the panel, shows
 * the nickname, saves the info, and fills both signature views. It then requests the portrait,
 * which is answered through the panel's avatarListener, and shows the photo panel. On failure it
 * only ends loading.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdUserInfo;

final class UserInfoCallbackListener2 extends NdCallbackListener
{
	final UserProfilePanel owner;

    UserInfoCallbackListener2(UserProfilePanel panel)
    {
    	super();
    	owner = panel;
    }

    @Override
    public final void onResult(int code, Object ret)
    {
        NdUserInfo info = (NdUserInfo) ret;
        if (code == 0 && info != null){

        	owner.userInfo = info;
        	// The displayed nickname comes from PlatformFacade, not from the returned info.
        	owner.nicknameView.setText(PlatformFacade.getInstance().getUserNickname());
        	AccountManager.getInstance().saveUserInfo(info);

        	// A null or blank signature shows as empty text in both views.
        	if (info.getSignature() == null || info.getSignature().trim().equals("".trim())){
        		owner.signatureView.setText("");
        		owner.signatureCopyView.setText("");
        	}
        	else{
        		owner.signatureView.setText(info.getSignature());
        		owner.signatureCopyView.setText(info.getSignature());
        	}

			// A null checksum is sent to the portrait query as an empty string, but
			// photoPanel.show receives it unchanged.
			PlatformFacade.getInstance().queryPortraitInfo(
					info.getUin(), info.getCheckSum() == null ? "" : info.getCheckSum(),
					UserTextFormatter.fromContext(owner.getContext()),
					owner.getContext(), owner.avatarListener);
			owner.photoPanel.show(info.getUin(), info.getCheckSum(), info.getSignature());
        }
        else{
        	// Only the failure path clears loading in this listener.
        	owner.setLoading(false);
        }
    }
}
