package com.nd.commplatform.community.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.gc.activity.ForumActivity;
import com.nd.commplatform.request.LoggedInGame;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.PlatformServer;

/**
 * The game's floating tool bar (SDKAPI.initToolBar): shown on the game's activity, dragged and
 * snapped, its menu and items, and removed by showPlatform and destroy.
 */
@RunWith(RobolectricTestRunner.class)
public class NdToolBarTest {
	private final LoggedInGame game = new LoggedInGame();
	private final PlatformServer server = game.server;

	private KaPaiXiYou activity;

	@Before
	public void startTheGame() throws Exception {
		server.start();
		activity = game.startGame(server, 500);
	}

	@After
	public void stop() {
		// The game ends: the next test starts a bar of its own.
		SDKAPI.destroy();
		server.stop();
	}

	@Test
	public void theGamesToolBarOpensTheMessagePageAndDestroyRemovesIt() throws Exception {
		server.addAccount("alice", "secret1", "Alice");
		server.addAccount("bob", "secret2", "Bob");
		server.addMessage("bob", "alice", "Hello Alice");
		game.logInAs("alice", "secret1");

		SDKAPI.initToolBar();
		game.pump(300);
		NdToolBar bar = bar();
		assertSame(activity, bar.getContext());
		tap(bar);
		// the menu and then the message page come when they come, on a busy machine later
		assertTrue(game.waitFor(() -> game.tap("Messages"), 5000));
		assertTrue(game.waitFor(() -> game.top() instanceof SNSControlCenterActivity, 5000));
		game.waitFor("Hello Alice");

		game.back();
		game.pump(500);
		SDKAPI.destroy();
		game.pump(300);
		assertNull(bar());
		assertFalse(menuShowing());
	}

	@Test
	public void aDraggedBarSnapsToTheNearerEdgeAndStartsThereNextTime() throws Exception {
		SDKAPI.initToolBar();
		game.pump(200);
		NdToolBar bar = bar();
		int right = bar.getResources().getDisplayMetrics().widthPixels - bar.floatIcon.getSize();

		drag(bar, 200, 300);
		game.waitFor(() -> position(bar).x == right, 5000);
		assertEquals(right, position(bar).x);
		assertEquals(290, position(bar).y);
		drag(bar, 100, 200);
		game.waitFor(() -> position(bar).x == 0, 5000);
		assertEquals(0, position(bar).x);

		SDKAPI.showPlatform();
		game.pump(300);
		assertNull(bar());
		game.back();
		game.pump(300);
		SDKAPI.initToolBar();
		game.pump(300);
		assertEquals(0, position(bar()).x);
		assertEquals(190, position(bar()).y);
	}

	@Test
	public void theMenuOpensByItselfOnceThenOnTapAndItsItemsOpenTheirPages() throws Exception {
		SDKAPI.initToolBar();
		game.waitFor(() -> menuShowing(), 5000);
		assertTrue("the first show opens the menu by itself", menuShowing());
		game.waitFor(() -> !menuShowing(), 5000);
		assertFalse(menuShowing());

		NdToolBar bar = bar();
		tap(bar);
		game.pump(500);
		assertTrue(menuShowing());
		tap(bar);
		game.pump(500);
		assertFalse(menuShowing());

		tap(bar);
		game.pump(500);
		game.tap("Messages");
		game.pump(500);
		assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
		assertSame(activity, game.top());

		tap(bar);
		game.pump(500);
		game.tap("Forum");
		game.pump(500);
		assertTrue(game.top() instanceof ForumActivity);
	}

	@Test
	public void showPlatformWhileTheMenuShowsRemovesTheBarForGood() throws Exception {
		SDKAPI.initToolBar();
		game.waitFor(() -> menuShowing(), 5000);
		SDKAPI.showPlatform();
		// past the time the menu would have closed by itself
		game.pump(5000);
		assertNull(bar());
		assertFalse(menuShowing());
	}

	private NdToolBar bar() {
		for (View w : game.windows()) {
			if (w instanceof NdToolBar) {
				return (NdToolBar) w;
			}
		}
		return null;
	}

	private boolean menuShowing() {
		return game.screen().contains("[Forum]");
	}

	private static WindowManager.LayoutParams position(View window) {
		assertNotNull(window);
		return (WindowManager.LayoutParams) window.getLayoutParams();
	}

	/** A finger put down 10 px into the icon, moved until that point is at (x, y), and lifted. */
	private static void drag(NdToolBar bar, int x, int y) {
		touch(bar, MotionEvent.ACTION_DOWN, 10, 10);
		touch(bar, MotionEvent.ACTION_MOVE, x, y);
		touch(bar, MotionEvent.ACTION_UP, x, y);
	}

	private static void tap(NdToolBar bar) {
		touch(bar, MotionEvent.ACTION_DOWN, 10, 10);
		touch(bar, MotionEvent.ACTION_UP, 10, 10);
	}

	private static void touch(NdToolBar bar, int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		bar.floatIcon.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
