package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdNewAppVersionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AccountCommands;
import standin.GameDriver;
import standin.PlatformServer;

/**
 * The request classes talk HTTP through the network layer to the platform server stand-in, which
 * the debug URL file points them at.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

	private PlatformServer server;
	private Context context;

	/** Keeps what the SDK hands to the listener. */
	static final class Result extends NdCallbackListener {
		Integer code;
		Object data;

		@Override
		public void onResult(int statusCode, Object argument) {
			code = statusCode;
			data = argument;
		}
	}

	@Before
	public void startServer() throws Exception {
		context = RuntimeEnvironment.getApplication();
		server = new PlatformServer();
		server.start();
		GameDriver.pointAt(server);
		CommState.activeToken = null;
		CommState.sessionValid = false;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void versionCheckAndLoginReachTheListener() throws Exception {
		server.setLatestVersion("com.example.game", 2, "2.0", false, new byte[1234]);
		Result version = new Result();
		new CheckAppVersionRequest().checkAppVersion("com.example.game", "15", "1", context, version);
		await(version);
		assertEquals(Integer.valueOf(0), version.code);
		NdNewAppVersionInfo info = (NdNewAppVersionInfo) version.data;
		assertEquals("2.0", info.getVersionName());
		assertEquals(2, info.getUpdateType());
		assertEquals(1234, info.getPackageSize());
		assertTrue(info.getDownloadUrl().startsWith(server.getBaseUrl()));

		server.addAccount("alice", "secret", "Alice");
		Result wrong = new Result();
		new LoginRequest().sendLoginRequest("alice", "nope", context, wrong);
		await(wrong);
		assertEquals(Integer.valueOf(-AccountCommands.WRONG_PASSWORD), wrong.code);
		assertFalse(CommState.sessionValid);

		Result login = new Result();
		new LoginRequest().sendLoginRequest("alice", "secret", context, login);
		await(login);
		assertEquals(Integer.valueOf(0), login.code);
		assertTrue(CommState.sessionValid);
		assertEquals(String.valueOf(server.state().account("alice").uin), CommState.sessionToken);
		// the session the server opened for the login is the one later headers carry
		assertNotNull(CommState.activeToken);
		assertEquals("alice", server.state().sessions.get(CommState.activeToken).account.userName);
	}

	@Test
	public void unknownSessionAnswersCode2AndClearsTheLogin() throws Exception {
		CommState.activeToken = "0123456789abcdef0123456789abcdef";
		CommState.sessionValid = true;
		Result balance = new Result();
		new DataRequest2().sendRequest(context, balance);
		await(balance);
		assertEquals(Integer.valueOf(ErrorCodeMapper.map(2)), balance.code);
		assertNull(balance.data);
		assertFalse(CommState.sessionValid);
		assertNull(CommState.activeToken);
	}

	/** Runs the main looper until the listener is called. */
	private static void await(Result result) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (result.code == null && System.currentTimeMillis() < end) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("no answer", result.code);
	}
}
