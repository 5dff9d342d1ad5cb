package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bravarix.SDKAPI;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameDriver;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class ExitAdStatisticsTest {

	/**
	 * The exit page configuration the server sends at init is stored with its ad image; the
	 * exit page shows the ad, and its showing and a tap on it are recorded and uploaded.
	 */
	@Test
	public void aServedExitAdIsStoredShownAndItsTapRecordedAndUploaded() throws Exception {
		PlatformServer server = new PlatformServer();
		server.start();
		server.putFile("/files/ad7.png", new byte[] { 1, 2, 3, 4 });
		server.addAd(3, new JSONObject().put("AdId", 7).put("AdType", 3).put("ItemRank", 10)
				.put("ImageUrl", server.getBaseUrl() + "/files/ad7.png").put("AdSummary", "Try Dragon Cards"));
		server.setPageRank(3, 3, 10);
		GameDriver device = new GameDriver();
		device.startGame(server, 0);
		AppDataManager store = AppDataManager.getInstance(RuntimeEnvironment.getApplication());
		device.waitFor(() -> store.getPauseAdTop() != null, 20000);
		assertEquals("stored, with its image downloaded", 7, store.getPauseAdTop().getId());

		// the first exit page shows the default ad; the served one comes after
		SDKAPI.exit();
		device.pump(300);
		device.tap("Close");
		SDKAPI.exit();
		// the page's showing is recorded, uploaded, and the uploaded rows leave the table
		device.waitFor(() -> !server.state().statistics.isEmpty() && store.getAnalytics().isEmpty(), 20000);
		assertTrue(device.tap("Try Dragon Cards"));
		device.waitFor(() -> records(server).contains(",10,"), 20000);
		// browse (2) then tap (10) of ad 7 on the exit page (position 3)
		assertEquals("[[7,2,3],[7,10,3]]", records(server));
		server.stop();
	}

	/** [Resid,StatType,Position] of each record the server holds, read as the server writes them: under its lock. */
	private static String records(PlatformServer server) {
		StringBuilder out = new StringBuilder("[");
		synchronized (server.state()) {
			for (JSONObject r : server.state().statistics) {
				out.append(out.length() > 1 ? "," : "").append('[').append(r.optInt("Resid")).append(',')
						.append(r.optInt("StatType")).append(',').append(r.optInt("Position")).append(']');
			}
		}
		return out.append(']').toString();
	}
}
