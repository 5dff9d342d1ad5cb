package org.cocos2dx.KaPaiXiYou;

import android.app.Activity;
import android.os.Bundle;

import org.bravarix.SDKAPI;

/**
 * 游戏主界面. Starts the platform SDK through the bridge and hands it the activity's life cycle.
 */
public class KaPaiXiYou extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKAPI.init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDKAPI.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKAPI.resume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKAPI.onStop();
		SDKAPI.checkBackground();
	}

	@Override
	protected void onDestroy() {
		SDKAPI.destroy();
		super.onDestroy();
	}
}
