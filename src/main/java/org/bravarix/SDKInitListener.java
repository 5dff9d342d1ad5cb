/*
 * Dismisses the init dialog whatever the error code and logs it.
 */
package org.bravarix;

import android.util.Log;

import com.nd.commplatform.OnInitCompleteListener;

final class SDKInitListener extends OnInitCompleteListener {

	@Override
	final protected void onInitResult(int errorCode) {
		
		SDKAPI.progressDialog.dismiss();
		
		Log.i("SDKAPI","OnInitCompleteListener:"+errorCode);
	}

}
