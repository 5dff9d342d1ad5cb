/*
 * Hosts a forum screen made of a toolbar fragment and a forum fragment. Callers launch it through
 * startByAppId or startByUrl, each of which puts a single extra into the intent. onCreate applies
 * the orientation from ServerConfig, sets the layout and reads both extras. onPostResume then adds
 * each fragment only if none with its tag exists yet, and hands the url and app id to the forum
 * fragment. onDestroy broadcasts a close action.
 */
package com.nd.commplatform.gc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.nd.commplatform.request.ForumFragment;
import com.nd.commplatform.request.IdRes;
import com.nd.commplatform.request.LayoutRes;
import com.nd.commplatform.request.ServerConfig;
import com.nd.commplatform.request.ToolbarFragment;

public class ForumActivity extends FragmentActivity {

	public static String EXTRA_URL = "url";
	public static String EXTRA_APP_ID = "app_id";
	
	private String url;
	private int appId;
	
	private FragmentManager fragmentManager;
	
	public static void startByAppId(Context context, int appId) {
		Intent intent = new Intent(context, ForumActivity.class);
		intent.putExtra(EXTRA_APP_ID, appId);
		// Starting an activity from a context that is not an Activity requires
		// FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
	
	public static void startByUrl(Context context, String url) {
		Intent intent = new Intent(context, ForumActivity.class);
		intent.putExtra(EXTRA_URL, url);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The server value is applied unless it is -1.
		if(ServerConfig.orientation != -1) {
			setRequestedOrientation(ServerConfig.orientation);
		}
		
		setContentView(LayoutRes.forumLayout);
		
		fragmentManager = getSupportFragmentManager();
		
		// An absent extra yields a null url or an app id of 0, since each starter sets only one of
		// them.
		url = getIntent().getStringExtra(EXTRA_URL);
		appId = getIntent().getIntExtra(EXTRA_APP_ID, 0);
	}
	
	@Override
	protected void onDestroy() {
		sendBroadcast(new Intent("com.nd.commplatform.forum.close"));
		super.onDestroy();
	}
	
	/**
	 * The fragment library in use has no onResumeFragments; onPostResume runs at the same point,
	 * once the activity and its fragments are resumed.
	 */
	@Override
	protected void onPostResume() {
		super.onPostResume();

		// The tag lookup prevents duplicate fragments when the activity resumes again, or when the
		// manager has restored fragments after recreation.
		if(fragmentManager.findFragmentByTag(ToolbarFragment.TAG) == null) {
			ToolbarFragment toolbar = new ToolbarFragment();

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(IdRes.toolbarContainer, toolbar, ToolbarFragment.TAG);
			transaction.commit();
		}
		
		if(fragmentManager.findFragmentByTag(ForumFragment.TAG) == null) {
			ForumFragment forum = new ForumFragment();
			Bundle bundle = new Bundle();
			// Both keys are always passed on, even when one of them holds its default value.
			bundle.putString(EXTRA_URL, url);
			bundle.putInt(EXTRA_APP_ID, appId);
			forum.setArguments(bundle);

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.add(IdRes.forumContainer, forum, ForumFragment.TAG);
			transaction.commit();
		}
	}

}
