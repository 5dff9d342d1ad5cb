package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bravarix.SDKAPI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.PlatformServer;
import standin.ServerState;

/**
 * The platform centre's own profile, friend list and stranger search, from the game's login and
 * SDKAPI.showPlatform through the pages to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndFriendsTest {

	private final LoggedInGame game = new LoggedInGame();
	private final PlatformServer server = game.server;
	private ServerState.Account alice, carol;

	@Before
	public void logInAndOpenThePlatform() throws Exception {
		alice = server.addAccount("alice", "secret1", "Alice");
		alice.emotion = "Playing cards";
		server.addAccount("bob", "x", "Bob").sex = "1";
		server.addFriend("alice", "bob");
		// strangers: Carol gave no birth year (the server counts 20), Dave is 50, Ed is a man of 20
		carol = server.addAccount("carol", "x", "Carol");
		carol.sex = "2";
		ServerState.Account dave = server.addAccount("dave", "x", "Dave");
		dave.sex = "2";
		dave.bornYear = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 50);
		server.addAccount("ed", "x", "Ed").sex = "1";
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitFor("  More\n");
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void profileShowsTheServersUserAndSavesAnEditedNickname() {
		game.tap("Me");
		game.waitFor("  Playing cards\n");
		assertTrue(game.screen().contains("  Alice\n"));

		game.tap("Edit personal data");
		game.waitFor("field infoNickname: Alice\n");
		game.type("infoNickname", "Alicia");
		game.tap("Save");
		game.waitUntil(() -> "Alicia".equals(alice.nickName));
		game.waitFor("  Alicia\n");
	}

	@Test
	public void aFoundStrangerIsAddedToTheFriendListThenDeleted() {
		game.tap("Friends");
		game.waitFor("  Bob\n");

		addFriend("Carol");
		assertEquals("Friend added", ShadowToast.getTextOfLatestToast());

		// back to the friend list, which now holds Carol under her name
		for (int i = 0; i < 5 && !game.screen().contains("field Search: "); i++) {
			game.tap("Back");
			game.pump(300);
		}
		game.waitFor("  Carol\n");
		game.tap("Carol");
		game.waitFor("[Delete friend]");
		game.tap("Delete friend");
		game.pump(300);
		game.tap(RuntimeEnvironment.getApplication().getString(StringRes.confirmButton));
		game.waitUntil(() -> !alice.friends.containsKey(carol.uin));
		// back on the friend list, without Carol
		game.waitUntil(() -> game.screen().contains("  Bob\n") && !game.screen().contains("Carol"));
	}

	/** Each answer of the server to a friend request is told to the user. */
	@Test
	public void addFriendTellsEachAnswer() {
		server.state().account("dave").canAdd = "2";
		server.state().account("ed").canAdd = "0";
		game.tap("Friends");
		game.waitFor("  Bob\n");

		addFriend("Dave");
		assertEquals("Friend request sent", ShadowToast.getTextOfLatestToast());
		game.tap("Back");
		addFriend("Ed");
		assertEquals("This user does not take friends", ShadowToast.getTextOfLatestToast());
		game.tap("Back");
		openStranger("Carol");
		// Carol's account goes away while her profile shows
		server.state().accounts.remove("carol");
		askToAdd();
		assertEquals("no such user", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void advancedSearchFindsStrangersBySexAndAge() {
		game.tap("Friends");
		game.waitFor("[Search]");
		game.tap("Search");
		game.waitFor("Advanced search");
		game.tap("Advanced search");
		game.waitFor("[Start search]");
		game.tap("Sex");
		game.pump(300);
		game.tap("Female");
		game.pump(300);
		game.tap("Age");
		game.pump(300);
		game.tap("18");
		game.pump(300);
		game.tap("22");
		game.pump(300);
		game.tap("Start search");
		game.waitFor("  Carol\n");
		String screen = game.screen();
		assertFalse("too old", screen.contains("Dave"));
		assertFalse("a man", screen.contains("Ed"));
	}

	/** From the friend list or the stranger list: opens the stranger's profile and asks to add them. */
	private void addFriend(String name) {
		openStranger(name);
		askToAdd();
	}

	private void openStranger(String name) {
		if (!game.screen().contains("  " + name + "\n")) {
			game.tap("Search");
			game.waitFor("Stranger list");
			game.tap("Stranger list");
		}
		game.waitFor("  " + name + "\n");
		game.tap(name);
		game.waitFor("Points: ");
	}

	private void askToAdd() {
		game.tap("Add friend");
		game.waitFor("[Confirm]");
		ShadowToast.reset();
		game.tap("Confirm");
		game.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
	}
}
