package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bravarix.SDKAPI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback and FAQ (page 5004 and the pages it opens), from the platform centre after a login. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndFaqTest {
	private final LoggedInGame game = new LoggedInGame();

	@After
	public void stopServer() {
		game.server.stop();
	}

	@Test
	public void theMenuOpensTheFaqAndSendsFeedbackThatShowsInTheHistory() throws Exception {
		game.server.addAccount("alice", "secret1", "Alice");
		game.server.addFaq("Lost items", "Where did my cards go?", "They are in the album.");
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitFor("Me");
		game.tap("Me");
		game.waitFor("Feedback");
		game.tap("Feedback");

		// the stand-in's menu, its questions, one question opened
		game.waitFor("Questions");
		game.tap("Questions");
		game.waitFor("Lost items");
		game.tap("Lost items");
		game.waitFor("They are in the album.");
		assertTrue(game.screen().contains("Where did my cards go?"));
		game.tap("Back");
		game.pump(300);
		game.tap("Back");

		// an empty feedback is refused; one with text reaches the desk and shows in the history
		game.waitFor("Write feedback");
		game.tap("Write feedback");
		game.waitFor("Send");
		game.type("#2", "13800138000");
		game.tap("Send");
		game.pump(500);
		assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.account_too_short),
				ShadowToast.getTextOfLatestToast());
		assertTrue(game.server.state().feedback.isEmpty());
		game.type("#1", "The game freezes on level three");
		game.tap("Send");
		game.waitFor("Waiting");
		assertTrue(game.screen().contains("The game freezes on level three"));
		assertEquals(1, game.server.state().feedback.size());
		assertEquals("The game freezes on level three", game.server.state().feedback.get(0).content);

		// the desk's history is emptied while a feedback is open: back on the history, it shows empty
		synchronized (game.server.state()) {
			game.server.state().feedback.clear();
		}
		game.tap("The game freezes on level three");
		game.pump(1000);
		game.tap("Back");
		game.waitFor("You have not sent any feedback yet");
		assertFalse(game.screen().contains("The game freezes on level three"));
	}
}
