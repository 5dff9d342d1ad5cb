package com.nd.commplatform.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.request.ErrorCodeMapper;
import com.nd.commplatform.request.ErrorCodeStore;
import com.nd.commplatform.request.EventDispatcher;
import com.nd.commplatform.request.PlatformFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Closing the control centre delivers the stored login result (key 1) and pay result (key 2) to
 * their listeners, once.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameResultsTest {

	@Test
	public void finishDeliversLoginAndPayResults() {
		PlatformFacade.setAppId(1);
		final int[] login = { 1, 0 };
		final int[] pay = { 1, 0 };
		NdMiscCallbackListener.setLoginListener(new NdMiscCallbackListener.OnLoginProcessListener() {
			@Override
			public void onLoginProcessFinished(int resultCode) {
				login[0] = resultCode;
				login[1]++;
			}
		});
		NdMiscCallbackListener.setPayListener(new NdMiscCallbackListener.OnPayProcessListener() {
			@Override
			public void onPayResult(int resultCode) {
				pay[0] = resultCode;
				pay[1]++;
			}
		});

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SNSControlCenterActivity.class);
		intent.putExtra("intent_category", -1);
		intent.putExtra("intent_view", 1007);
		SNSControlCenterActivity activity = Robolectric.buildActivity(SNSControlCenterActivity.class, intent)
				.setup().get();

		ErrorCodeStore.record(1, 0);
		ErrorCodeStore.record(3, 0);
		ErrorCodeStore.record(2, -18004);
		EventDispatcher.closeAll();

		assertTrue(activity.isFinishing());
		assertEquals(ErrorCodeMapper.map(0), login[0]);
		assertEquals(1, login[1]);
		assertEquals(-18004, pay[0]);
		assertEquals(1, pay[1]);
		assertFalse(ErrorCodeStore.has(1));
		assertFalse(ErrorCodeStore.has(2));
		assertFalse(ErrorCodeStore.has(3));

		// A second finish has nothing left to deliver.
		activity.finish();
		assertEquals(1, login[1]);
		assertEquals(1, pay[1]);
	}
}
