package com.nd.commplatform.service;

import static org.junit.Assert.assertFalse;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.request.LoggedInGame;
import com.nd.commplatform.request.StringRes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.PlatformServer;

/** After a login, a new message on the server shows the pop-up, which opens the message page. */
@RunWith(RobolectricTestRunner.class)
public class NdNewMessageNotificationTest {

	private final LoggedInGame game = new LoggedInGame();
	private final PlatformServer server = game.server;

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void aNewMessageShowsThePopUpWhichOpensTheMessagePage() throws Exception {
		server.addAccount("alice", "secret1", "Alice");
		server.addAccount("bob", "x", "Bob");
		game.start();
		game.logInAs("alice", "secret1");
		server.addMessage("bob", "alice", "Are you there?");

		String popUp = RuntimeEnvironment.getApplication().getString(StringRes.new_message_count, 1);
		game.waitFor(popUp);
		game.tap(popUp);
		game.waitUntil(() -> game.top() instanceof SNSControlCenterActivity && game.screen().contains("  Are you there?\n"));
		assertFalse(game.screen().contains(popUp));
	}
}
