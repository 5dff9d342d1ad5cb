package com.nd.commplatform.gc.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.nd.commplatform.request.LoggedInGame;

import org.bravarix.SDKAPI;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The forum, opened from the platform centre after a login. */
@RunWith(RobolectricTestRunner.class)
public class ForumActivityTest {
	private final LoggedInGame game = new LoggedInGame();
	private boolean closed;

	@After
	public void stopServer() {
		game.server.stop();
	}

	@Test
	public void theForumShowsItsToolBarAndTheUsersForumPageAndClosingItIsBroadcast() throws Exception {
		game.server.addAccount("alice", "secret1", "Alice");
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitFor("Me");
		game.tap("Me");
		game.waitFor("Alice");
		game.tap("Forum");
		game.pump(1000);

		// the tool bar with its title over the forum page of the logged-in session
		String page = game.server.getBaseUrl() + "/web/bbs?SessionId=" + new JSONObject(game.loginJson).getString("sid")
				+ "&appID=113774";
		assertTrue(game.screen(), game.screen().contains("== activity ForumActivity\n  Forum\n  web page " + page + "\n"));

		RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				closed = true;
			}
		}, new IntentFilter("com.nd.commplatform.forum.close"), Context.RECEIVER_EXPORTED);
		game.back();
		game.pump(500);
		assertTrue(closed);
		assertFalse(game.top() instanceof ForumActivity);
	}
}
