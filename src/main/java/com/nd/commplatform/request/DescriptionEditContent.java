/*
 * Edit screen with one multi-line field capped at 20 characters and prefilled with
 * UserTextFormatter's default text; QueryClickListener handles confirm. openForUin stores the uin
 * in a bundle keyed 104 and dispatches event 201, and onVisibilityChanged picks that bundle up
 * into pendingResult.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class DescriptionEditContent extends NdFrameInnerContent {

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.description_edit, null);
	}

	@Override
	protected final void onPrepareView() {

		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.description_edit_title);
		cancelable = true;

		hintText = getContext().getString(StringRes.confirm);

		clickListener = new QueryClickListener(this);
		interactive = true;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View contentView) {
		contentInput = (EditText) findViewById(IdRes.edit_input);
		contentInput.setHint(StringRes.description_hint);
		InputFilter.LengthFilter filter = new InputFilter.LengthFilter(20);
		// The filter is installed before setText, so the default text is also held to the
		// 20-character cap.
		contentInput.setFilters(new InputFilter[] { filter });
		contentInput.setMinLines(4);
		contentInput.setText(UserTextFormatter.getDefaultText(getContext()));
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int resultCode) {
		if (visible) {
			// The result code is stored only when the screen is shown; hiding keeps the last one.
			this.resultCode = resultCode;
		}
		// Read on every visibility change and, unlike the other screens here, not removed from
		// EventDispatcher.
		pendingResult = (DataBundle) EventDispatcher.getBundle(104);
	}

	DataBundle pendingResult;
	EditText contentInput;
	int resultCode = 0;

	public DescriptionEditContent(Context context) {
		super(context);
	}

	public static void openForUin(String uin) {
		DataBundle args = new DataBundle(104);
		args.put("uin", uin);
		EventDispatcher.dispatch(201, args);
	}

}
