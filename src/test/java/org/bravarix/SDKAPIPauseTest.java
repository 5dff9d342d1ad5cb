package org.bravarix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.GameDriver;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class SDKAPIPauseTest {

	/** The pause page shows on resume only after the game went to the background; closing it goes back to the game. */
	@Test
	public void resumeAfterBackgroundShowsThePausePageAndClosingReturnsToTheGame() throws Exception {
		PlatformServer server = new PlatformServer();
		server.start();
		GameDriver device = new GameDriver();
		KaPaiXiYou game = device.startGame(server, 500);

		SDKAPI.resume();
		device.pump(300);
		assertFalse("not paused while in the foreground", device.screen().contains("PauseDialog"));

		device.setForeground(false);
		SDKAPI.checkBackground();
		device.setForeground(true);
		SDKAPI.resume();
		device.pump(300);
		assertTrue(device.screen().contains("dialog PauseDialog"));

		assertTrue(device.tap("Close"));
		device.pump(300);
		assertFalse(device.screen().contains("PauseDialog"));
		assertFalse(game.isFinishing());
		boolean listenerHeard = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKAPI")) {
			listenerHeard |= item.msg.equals("退出暂停页");
		}
		assertTrue("PauseCompleteListener heard the page close", listenerHeard);
		server.stop();
	}
}
