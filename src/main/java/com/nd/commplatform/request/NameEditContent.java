/*
 * Edit screen for a contact's remark: a single-line field, filtered by NameInputFilter and capped
 * at 10 characters, is prefilled from the cached contact for the uin passed in. openForUin stores
 * the uin in a bundle keyed 112 and dispatches event 204; onVisibilityChanged reads and removes
 * that bundle when the screen is shown. NameSaveListener is created once the views exist and is
 * registered as a global callback holding this screen.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class NameEditContent extends NdFrameInnerContent {

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.name_edit, null);
	}

	@Override
	protected final void onPrepareView() {

		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.name_edit_title);
		cancelable = true;

		hintText = getContext().getString(StringRes.confirm);

		clickListener = new NameEditClickListener(this);
		interactive = true;
		scrollable = true;

	}

	@Override
	protected final void onViewCreated(View contentView) {
		nameInput = (EditText) findViewById(IdRes.edit_input);
		nameInput.setHint(StringRes.name_hint);
		InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(10);
		NameInputFilter nameFilter = new NameInputFilter(this);
		// Filters apply in array order, so NameInputFilter sees the text before the 10-character
		// cap trims it.
		nameInput
				.setFilters(new InputFilter[] { nameFilter, lengthFilter });
		nameInput.setSingleLine();
		presenter = new NameSaveListener(this);
		addGlobalCallback(presenter);
	}

	@Override
	protected final void onVisibilityChanged(boolean visible, int resultCode) {
		if (visible) {
			DataBundle args = EventDispatcher.getBundle(112);
			uin = (String) args.get("uin");
			// Removed right after reading, so each openForUin call is used by one showing.
			EventDispatcher.removeBundle(112);
			if (uin != null) {
				PlatformFacade facade = PlatformFacade.getInstance();
				ContactNote contact = facade.getCachedEntry(uin);
				// Without a cached contact the field keeps what it held. A null remark becomes "",
				// which clears the field.
				if (contact != null) {
					currentName = contact.getRemark();
					if (currentName == null) {
						currentName = "";
					}
					nameInput.setText(currentName);
				}
				// An empty field, for example for a contact with no remark, gets focus and the
				// soft keyboard is toggled so typing can start at once.
				if (nameInput.getText().toString().equals("")) {
					InputMethodManager manager = (InputMethodManager) super.getContext()
							.getSystemService(
									android.content.Context.INPUT_METHOD_SERVICE);
					manager.toggleSoftInput(0, 2);
					nameInput.requestFocus();
				}
			}
		}
	}

	String uin;
	EditText nameInput;
	/**
	 * Remark loaded on the last showing; "" until a cached contact is found.
	 */
	String currentName = "";
	/** Saves a changed name as the friend's remark. */
	NameSaveListener presenter;

	public NameEditContent(Context context) {
		super(context);
	}

	public static void openForUin(String uin) {
		DataBundle args = new DataBundle(112);
		args.put("uin", uin);
		EventDispatcher.dispatch(204, args);
	}

}
