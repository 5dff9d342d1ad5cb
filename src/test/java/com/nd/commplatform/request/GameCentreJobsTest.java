package com.nd.commplatform.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.PlatformServer;

/**
 * The game centre's pages after a login: the app's achievements and leaderboard from the own
 * profile, and the app centre's list of apps with the download of one.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCentreJobsTest {

	private final LoggedInGame game = new LoggedInGame();
	private final PlatformServer server = game.server;

	@Before
	public void startTheGame() throws Exception {
		server.addAccount("alice", "secret1", "Alice");
		game.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void theProfileShowsTheAppsAchievementsAndItsLeaderboard() throws Exception {
		server.addAchievement(113774, "a1", "First win", "Win a match");
		server.addAchievement(113774, "a2", "Collector", "Own 50 cards");
		server.addAchievement(999, "x1", "Elsewhere", "Another app's");
		server.addAccount("bob", "secret2", "Bob");
		server.addScore("113774", "bob", 500);
		server.addScore("113774", "alice", 300);
		logInAndShowPlatform();
		game.tap("Me");
		// the profile's buttons answer once the profile is loaded
		game.waitFor("  Alice\n");

		assertTrue(game.tap("My achievements"));
		game.waitFor("First win");
		String screen = game.screen();
		assertTrue(screen, screen.contains("Own 50 cards") && screen.contains("Collector"));
		assertFalse(screen.contains("Elsewhere"));

		game.back();
		game.waitFor("[My leaderboard]");
		assertTrue(game.tap("My leaderboard"));
		game.waitFor("Your rank: 2 (score 300)");
		screen = game.screen();
		assertTrue(screen, screen.indexOf("  Bob\n  500\n") < screen.indexOf("  Alice\n  300\n"));
	}

	@Test
	public void theAppCentreListsTheAppsAndDownloadsOne() throws Exception {
		server.addApp(2001, "Dragon Cards", "com.example.dragon", "dragon package".getBytes(StandardCharsets.UTF_8));
		server.addApp(2002, "Star Chess", "com.example.chess", "chess package".getBytes(StandardCharsets.UTF_8));
		logInAndShowPlatform();
		String page = appCentrePage();
		assertTrue(page, page.contains(">Dragon Cards<") && page.contains(">Star Chess<"));

		assertTrue(game.tap("Dragon Cards"));
		game.waitFor("Download Dragon Cards (version 1, 14B)?");
		assertTrue(game.tap("Download"));
		game.waitUntil(() -> notificationTitle() != null && !notificationTitle().startsWith("Downloading"));

		File saved = new File(Environment.getExternalStorageDirectory(),
				"ndcommplatform/downappext/telvavel.ap91/com.example.dragon_2001.apk");
		assertArrayEquals("dragon package".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(saved.toPath()));
		assertEquals("Dragon Cards downloaded, tap to install", notificationTitle());
	}

	@Test
	public void aDownloadTheServerCannotServeFails() throws Exception {
		server.addApp(2003, "Lost Game", "com.example.lost", null).downloadPath = "/files/gone.apk";
		logInAndShowPlatform();

		assertTrue(appCentrePage().contains(">Lost Game<"));
		assertTrue(game.tap("Lost Game"));
		game.waitFor("[Download]");
		game.tap("Download");
		game.waitUntil(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));

		assertEquals("Lost Game download failed", notificationTitle());
		assertFalse(new File(Environment.getExternalStorageDirectory(),
				"ndcommplatform/downappext/telvavel.ap91/com.example.lost_2003.apk").exists());
	}

	private void logInAndShowPlatform() {
		game.logInAs("alice", "secret1");
		game.waitUntil(() -> game.top() instanceof KaPaiXiYou);
		SDKAPI.showPlatform();
		game.waitUntil(() -> game.webView() != null && shadowOf(game.webView()).getLastLoadedUrl() != null);
	}

	/** The page the centre's web view shows (the app centre), as the server sends it. */
	private String appCentrePage() throws Exception {
		String url = shadowOf(game.webView()).getLastLoadedUrl();
		assertTrue(url, url.startsWith(server.getBaseUrl() + "/web/appcenter?"));
		return new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** The title of the last status-bar notification, or null. */
	private static String notificationTitle() {
		Context app = RuntimeEnvironment.getApplication();
		Notification last = null;
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			last = n;
		}
		if (last == null) {
			return null;
		}
		View shown = last.contentView.apply(app, new FrameLayout(app));
		return ((TextView) shown.findViewById(IdRes.notificationTitle)).getText().toString();
	}
}
