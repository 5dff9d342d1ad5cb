package org.bravarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import standin.GameDriver;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class SDKAPIExitTest {

	/** The exit page: its close button only closes it; its exit button ends the game. */
	@Test
	public void closeOnlyClosesTheExitPageAndExitEndsTheGame() throws Exception {
		PlatformServer server = new PlatformServer();
		server.start();
		GameDriver device = new GameDriver();
		KaPaiXiYou game = device.startGame(server, 500);

		SDKAPI.exit();
		device.pump(300);
		assertTrue(device.screen().contains("dialog ExitDialog"));
		assertTrue(device.tap("Close"));
		device.pump(300);
		assertFalse(device.screen().contains("ExitDialog"));
		assertFalse(game.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		SDKAPI.exit();
		device.pump(300);
		assertTrue(device.tap("Exit"));
		device.pump(300);
		assertTrue(game.isFinishing());
		// Robolectric's Process.killProcess only records the kill
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertEquals("退出卡牌嘻游", ShadowToast.getTextOfLatestToast());
		server.stop();
	}
}
