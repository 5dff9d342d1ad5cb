package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.GameDriver;
import standin.PlatformServer;
import standin.ServerState;

/**
 * The platform centre's own profile, friend list and stranger search, from the game's login and
 * SDKAPI.showPlatform through the pages to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndFriendsTest {

	private final PlatformServer server = new PlatformServer();
	private final GameDriver game = new GameDriver();
	private ServerState.Account alice, carol;

	@Before
	public void logInAndOpenThePlatform() throws Exception {
		server.start();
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
		// the tests share one process: the SDK is pointed at this test's server
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PlatformServer.applyDebugUrls(server.writeDebugUrls(Environment.getExternalStorageDirectory()).getParentFile());
		game.startGame(server, 1000);
		SDKAPI.login(new ILogin() {
			public void loginSucess(LoginInfo info) {
			}

			public void LoginCancel() {
			}

			public void loginFailed() {
			}
		});
		game.pump(1500);
		game.type("Account", "alice");
		game.type("Password", "secret1");
		game.tap("Log in");
		game.pump(1500);
		SDKAPI.showPlatform();
		waitFor("  More\n");
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void profileShowsTheServersUserAndSavesAnEditedNickname() {
		game.tap("Me");
		waitFor("  Playing cards\n");
		assertTrue(game.screen().contains("  Alice\n"));

		game.tap("Edit personal data");
		waitFor("field infoNickname: Alice\n");
		game.type("infoNickname", "Alicia");
		game.tap("Save");
		waitUntil(() -> "Alicia".equals(alice.nickName));
		waitFor("  Alicia\n");
	}

	@Test
	public void aFoundStrangerIsAddedToTheFriendListThenDeleted() {
		game.tap("Friends");
		waitFor("  Bob\n");

		addFriend("Carol");
		assertEquals("Friend added", ShadowToast.getTextOfLatestToast());

		// back to the friend list, which now holds Carol under her name
		for (int i = 0; i < 5 && !game.screen().contains("field Search: "); i++) {
			game.tap("Back");
			game.pump(300);
		}
		waitFor("  Carol\n");
		tapRow("Carol");
		waitFor("[Delete friend]");
		game.tap("Delete friend");
		game.pump(300);
		game.tap(RuntimeEnvironment.getApplication().getString(StringRes.confirmButton));
		waitUntil(() -> !alice.friends.containsKey(carol.uin));
		// back on the friend list, without Carol
		waitUntil(() -> game.screen().contains("  Bob\n") && !game.screen().contains("Carol"));
	}

	/** Each answer of the server to a friend request is told to the user. */
	@Test
	public void addFriendTellsEachAnswer() {
		server.state().account("dave").canAdd = "2";
		server.state().account("ed").canAdd = "0";
		game.tap("Friends");
		waitFor("  Bob\n");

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
		waitFor("[Search]");
		game.tap("Search");
		waitFor("Advanced search");
		game.tap("Advanced search");
		waitFor("[Start search]");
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
		waitFor("  Carol\n");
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
			waitFor("Stranger list");
			game.tap("Stranger list");
		}
		waitFor("  " + name + "\n");
		game.tap(name);
		waitFor("Points: ");
	}

	private void askToAdd() {
		game.tap("Add friend");
		waitFor("[Confirm]");
		ShadowToast.reset();
		game.tap("Confirm");
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
	}

	/**
	 * Taps a friend row as a finger would: the row's own click listener takes it (GameDriver.tap
	 * hands a row to its list's item click, which the friend list does not use).
	 */
	private void tapRow(String text) {
		for (View root : game.windows()) {
			for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
				if (v.hasOnClickListeners()) {
					v.performClick();
					return;
				}
			}
		}
	}

	private static View find(View v, String text) {
		if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
			return v;
		}
		for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
			View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	private void waitFor(String text) {
		waitUntil(() -> game.screen().contains(text));
	}

	/** Lets time pass until the condition holds (at most 10 s). */
	private void waitUntil(BooleanSupplier condition) {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			game.pump(100);
		}
		assertTrue(game.screen(), condition.getAsBoolean());
	}
}
