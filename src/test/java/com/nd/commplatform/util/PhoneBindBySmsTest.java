package com.nd.commplatform.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;

import com.android.internal.telephony.GsmAlphabet;
import com.nd.commplatform.request.LoggedInGame;

import java.io.ByteArrayOutputStream;

import org.bravarix.SDKAPI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Binding a phone by the text the device sends to it and receives back (ND2BindPhoneBroadReceiver). */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindBySmsTest {
	private final LoggedInGame game = new LoggedInGame();

	@After
	public void stopServer() {
		game.server.stop();
	}

	@Test
	public void theTextComingBackFromTheNumberBindsIt() throws Exception {
		game.server.addAccount("alice", "secret1", "Alice");
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitFor("More");
		game.tap("More");
		game.waitFor("Account and security");
		game.tap("Account and security");
		game.waitFor("No phone is bound");
		game.tap("Phone");
		game.waitFor("Get code");
		game.type("#1", "13912345678");
		game.tap("Get code");
		game.pump(500);

		// the phone is this device: the text it sent arrives from that number
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("13912345678", sent.getDestinationAddress());
		Intent received = new Intent("android.provider.Telephony.SMS_RECEIVED");
		received.putExtra("pdus", new Object[] { deliverPdu(sent.getDestinationAddress(), sent.getText()) });
		RuntimeEnvironment.getApplication().sendBroadcast(received);
		game.waitFor("Phone bound");
		assertEquals("13912345678", game.server.state().account("alice").phoneNum);
	}

	/** A GSM SMS-DELIVER from the number with the text in the 7-bit alphabet. */
	private static byte[] deliverPdu(String from, String text) throws Exception {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(new byte[] { 0, 4, (byte) from.length(), (byte) 0x81 });
		String digits = from.length() % 2 == 1 ? from + "F" : from;
		for (int i = 0; i < digits.length(); i += 2) {
			pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		pdu.write(new byte[] { 0, 0, 0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0 });
		pdu.write(GsmAlphabet.stringToGsm7BitPacked(text));
		return pdu.toByteArray();
	}
}
