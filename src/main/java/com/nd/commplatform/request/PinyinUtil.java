package com.nd.commplatform.request;

import android.content.Context;

import java.io.UnsupportedEncodingException;

/**
 * Latin keys for sorting and searching names. A Latin letter stands for itself (upper case);
 * a common Chinese character (GB2312 level 1, ordered by pinyin) stands for the upper-case initial
 * of its pinyin; any other character stands for itself.
 */
public final class PinyinUtil {
	/** First GB2312 code of each initial A..Z (level-1 characters are sorted by pinyin). */
	private static final int[] BOUNDS = { 0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2,
			0xB8C1, 0xB9FE, 0xBBF7, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE,
			0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCDDA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1 };
	/** End of GB2312 level 1. */
	private static final int LAST = 0xD7F9;

	private PinyinUtil() {
	}

	/**
	 * The initials of text: one letter per character, e.g. "Ann" gives "ANN".
	 */
	public static String getInitials(Context context, String text) {
		return toPinyin(context, text);
	}

	/**
	 * The search key of text: Latin letters upper-cased, Chinese characters as the initial of
	 * their pinyin. Null gives "".
	 */
	public static String toPinyin(Context context, String text) {
		if (text == null) {
			return "";
		}
		StringBuilder key = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			key.append(initialOf(text.charAt(i)));
		}
		return key.toString();
	}

	private static char initialOf(char c) {
		if (c < 0x80) {
			return Character.toUpperCase(c);
		}
		int code;
		try {
			byte[] bytes = String.valueOf(c).getBytes("GB2312");
			if (bytes.length != 2) {
				return c;
			}
			code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
		} catch (UnsupportedEncodingException e) {
			return c;
		}
		if (code < BOUNDS[0] || code > LAST) {
			return c;
		}
		for (int letter = BOUNDS.length - 1; letter >= 0; letter--) {
			if (code >= BOUNDS[letter]) {
				return (char) ('A' + letter);
			}
		}
		return c;
	}
}
