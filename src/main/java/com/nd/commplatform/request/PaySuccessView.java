/*
 * Shows the payment success screen and closes the payment window on back. onPrepareView turns off
 * the frame's title, hint, click listener, dirty and initialized flags. onViewCreated sets the
 * title and button text, hides one button, attaches click listeners to the OK button and two text
 * views, and colors part of the success message. onVisibilityChanged does nothing, so the content
 * stays as it was when created.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class PaySuccessView extends NdFrameInnerContent {

	protected View okButton;

	public PaySuccessView(Context context) {
		super(context);

	}

	@Override
	protected final View createContentView(final LayoutInflater inflater) {

		return (ViewGroup) inflater.inflate(LayoutRes.paySuccess, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = false;

		dirty = false;
		titleText = null;
		cancelable = false;

		hintText = null;
		clickListener = null;

		interactive = false;
		scrollable = false;
	}

	@Override
	protected final void onVisibilityChanged(boolean appearing,
			int visibilityMode) {

	}

	@Override
	protected final void onViewCreated(final View view) {

		TextView titleText = (TextView) view.findViewById(IdRes.titleText);

		titleText.setText(getContext().getString(StringRes.successTitle));

		okButton = view.findViewById(IdRes.okButton);
		okButton.setBackgroundResource(DrawableIds.okButtonBackground);
		((Button) okButton).setText(StringRes.okButtonText);
		okButton.setOnClickListener(new PaySuccessRetryClickListener(this, (byte) 0));

		view.findViewById(IdRes.hiddenButton).setVisibility(View.GONE);
		((TextView) view.findViewById(IdRes.actionText))
				.setOnClickListener(new PaySuccessActionClickListener(this, (byte) 0));
		TextView messageView = (TextView) view
				.findViewById(IdRes.messageText);
		SpannableStringBuilder style = new SpannableStringBuilder(
				getContext().getString(StringRes.successMessage));
		// Colors characters 10 up to 18 (8 characters) of the success message, so the string must
		// be at least 18 characters long or setSpan throws; EXCLUSIVE_INCLUSIVE lets text inserted
		// at offset 18 join the colored range.
		style.setSpan(
				new ForegroundColorSpan(getContext().getResources().getColor(
						ResDimen.successHighlightColor)), 10, 18,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		messageView.setText(style);

		((TextView) view.findViewById(IdRes.defaultText))
				.setOnClickListener(new PaySuccessDefaultClickListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		switch (keyCode) {
		// Back always closes and reports handled: it closes through ConnectionUtil when that is
		// available, and otherwise closes everything through EventDispatcher.
		case KeyEvent.KEYCODE_BACK: {
			Log.d("ND91PaySuccessView", String.valueOf(ConnectionUtil.isAvailable()));
			if (ConnectionUtil.isAvailable()) {
				ConnectionUtil.closeWindow();

			} else {
				EventDispatcher.closeAll();

			}
			result = true;
		}
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
