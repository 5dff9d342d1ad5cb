package com.nd.commplatform.request;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image bytes; null or undecodable bytes give null.
 */
public class BitmapUtil {
	public static Bitmap fromBytes(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		return BitmapFactory.decodeByteArray(data, 0, data.length);
	}
}
