/*
 * Maps the platform login result onto the game's ILogin. 0 builds an AP91 LoginInfo holding the
 * token and nickname, -12 calls LoginCancel, and -102 calls loginFailed. Any other code produces
 * only the log line.
 */
package org.bravarix;

import android.util.Log;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdMiscCallbackListener;

import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.cocos2dx.KaPaiXiYou.LoginSPName;
import org.json.JSONObject;

final class LoginProcessListener implements NdMiscCallbackListener.OnLoginProcessListener
{
	private final ILogin loginCallback;
	
	LoginProcessListener(final LoginRunnable r,final ILogin mLoginCallback)
	{
		loginCallback = mLoginCallback;
	}
	
	@Override
	public final void onLoginProcessFinished(final int result)
	{
		Log.i("SDKAPI","login end:"+result);
		switch(result)
		{
		   //登录成功
		   case 0:
		   {
			   
			    NdCommplatform.getInstance();
				String st = NdCommplatform.getToken();
				
				NdCommplatform.getInstance();
				final String nickName = NdCommplatform.getNickName();
				
				LoginInfo info = new LoginInfo();
				info.setSpname(LoginSPName.AP91);
				
				
				// The game receives {"sid": token, "uid": nickname}, so the uid key carries the
				// value from getNickName.
				JSONObject obj = new JSONObject();
				
				// An exception here is caught silently, and in that case the game gets no login
				// callback at all.
				try{
					obj.put("sid", st);
					obj.put("uid", nickName);
					
					info.setJson(obj.toString());
					
				    loginCallback.loginSucess(info);
				}
				catch(Exception e)
				{
					
				}
			    break;
		   }
			   //登录取消
		   case -12:
		   {
			   loginCallback.LoginCancel();
			   
			   break;
		   }
		   //登录失败
		   case -102:
		   {
			   loginCallback.loginFailed();
			   break;
		   }
		}

	}
}
