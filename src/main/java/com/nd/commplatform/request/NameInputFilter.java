package com.nd.commplatform.request;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps ',' and ';' and line breaks out of a remark: the server's friend lists use them to
 * separate fields and friends.
 */
final class NameInputFilter implements InputFilter {
	final NameEditContent owner;

	NameInputFilter(NameEditContent owner) {
		this.owner = owner;
	}

	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
			int dstart, int dend) {
		StringBuilder kept = null;
		for (int i = start; i < end; i++) {
			char c = source.charAt(i);
			boolean bad = c == ',' || c == ';' || c == '\n' || c == '\r';
			if (bad && kept == null) {
				kept = new StringBuilder(source.subSequence(start, i));
			} else if (!bad && kept != null) {
				kept.append(c);
			}
		}
		// null keeps the typed text as it is
		return kept;
	}
}
