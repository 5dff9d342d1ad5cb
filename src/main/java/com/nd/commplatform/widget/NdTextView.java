package com.nd.commplatform.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of a description or signature: shown on at most the content limit's lines, ending in "..."
 * when it is longer.
 */
public class NdTextView extends TextView {

	public NdTextView(Context context) {
		super(context);
	}

	public NdTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Cuts a text too long for its lines at the end.
	 */
	public final void initContent() {
		setEllipsize(TextUtils.TruncateAt.END);
	}

	/**
	 * The most lines the text takes.
	 */
	public final void setContentLimit(int lines) {
		setMaxLines(lines);
	}

	public final void setContent(CharSequence text) {
		setText(text == null ? "" : text);
	}
}
