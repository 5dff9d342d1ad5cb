/*
 * Starts the platform login on the UI thread. The game's callback goes to a LoginProcessListener,
 * which reports the result.
 */
package org.bravarix;

import com.nd.commplatform.NdCommplatform;

import org.cocos2dx.KaPaiXiYou.ILogin;

final class LoginRunnable implements Runnable
{
	private final ILogin loginCallback;
	
	LoginRunnable(final ILogin mLoginCallback)
	{
		loginCallback = mLoginCallback; 
	}
	
	@Override
	public final void run()
	{
		NdCommplatform.getInstance();
		NdCommplatform.login(SDKAPI.activity, new LoginProcessListener(this,loginCallback));
	}
}
