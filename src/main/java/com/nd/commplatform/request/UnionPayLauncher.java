/*
 * Holds the state shared by a payment flow: the context, the token that BindingRequestTask checks,
 * the request URL and the result callback. startPayPlugin opens the plugin activity in this app's
 * package and passes the auth packets as bytes. forwardResult turns the plugin's byte-array "xml"
 * extra into a string extra on a broadcast limited to this package. parseResult reads respCode and
 * respDesc from such XML.
 */
package com.nd.commplatform.request;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UnionPayLauncher {
	/**
	 * Compared with each BindingRequestTask's token, so only the task whose token matches acts on
	 * its result.
	 */
	int currentToken = 0;
	ResultCallback callback;
	Context context;
	String orderNo;
	/**
	 * Read by BindingRequestTask as the URL it requests.
	 */
	String xmlData;
	String pendingUrl;
	/** Pages the web view loads when the plugin reports success or failure. */
	String successUrl;
	String failUrl;
	private UnionPayResultReceiver resultReceiver = new UnionPayResultReceiver(this);

	public UnionPayLauncher(Context context) {
		this.context = context;
	}

	// Reads respCode and respDesc from the plugin's XML reply.
	static UnionPayResult parseResult(String xml) throws IOException, XmlPullParserException {
		UnionPayResult result = new UnionPayResult();
		// A null input yields a result object with its fields as the constructor left them; a
		// missing tag likewise leaves its field untouched.
		if (xml != null) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new ByteArrayInputStream(xml.getBytes("UTF-8")), "UTF-8");
			for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if ("respCode".equals(parser.getName())) {
							result.code = parser.nextText();
							// The break skips the respDesc check once respCode matched; nextText
							// reads the element text and moves to its end tag.
							break;
						}
						if ("respDesc".equals(parser.getName())) {
							result.description = parser.nextText();
						}
						break;
					default:
						break;
				}
			}
		}
		return result;
	}

	public static void prepare() {
	}

	public static void forwardResult(final Context context, final Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null && bundle.containsKey("xml")) {
			byte[] xmlBytes = bundle.getByteArray("xml");

			try {
				String resultData = new String(xmlBytes, "utf-8");
				Intent resultIntent = new Intent();
				// setPackage limits the broadcast to receivers in this app.
				resultIntent.setPackage(context.getPackageName()).putExtra("xml", resultData).setAction("android.intent.action.hj.unionpay.result");
				context.sendBroadcast(resultIntent);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// Opens the UnionPay plugin activity with the given auth packets.
	void startPayPlugin(String authPackets) {
		if (authPackets != null) {
			// getBytes() with no argument uses the platform default charset.
			byte[] authBytes = authPackets.getBytes();
			ComponentName componentName = new ComponentName(context.getPackageName(), "com.unionpay.upomp.lthj.plugin.ui.MainActivity");
			Intent intent = new Intent();
			intent.setComponent(componentName);
			intent.putExtra("action_cmd", "cmd_pay_plugin");
			Bundle bundle = new Bundle();
			bundle.putByteArray("xml", authBytes);
			bundle.putString("merchantPackageName", "android.intent.huajian.unionpay.backview");
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}

	public static void release() {
	}

	public final void setCallback(ResultCallback callback) {
		this.callback = callback;
	}
}
