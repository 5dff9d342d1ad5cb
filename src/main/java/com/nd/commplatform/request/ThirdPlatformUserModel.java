/*
 * A user is invitable only when user info is present and that info allows invitation.
 */
package com.nd.commplatform.request;

public class ThirdPlatformUserModel extends ThirdPlatformUserBase {

	public final boolean isInvitable() {
		return (isEmpty() ? false : userInfo.canInvite());
	}

}
