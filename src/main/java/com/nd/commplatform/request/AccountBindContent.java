/*
 * Form screen where the user picks an entry, types an account and a code, and submits them
 * together with this app's version code. Each visibility change sets the loading state and starts
 * a request through LoadListCallback. choices, listData and detailCache hold the loaded entries,
 * and selectedIndex ties the chooser dialog and the submit call to one entry. showEntryDetail
 * shows the phone, note and info cached for an entry, and tapping the shown phone asks for
 * confirmation before calling. openFromFbView and openHome both dispatch event 5003; only the
 * first passes a FROM_MYFBVIEW flag.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.HashMap;

public class AccountBindContent extends NdFrameInnerContent implements
		View.OnClickListener {

	/**
	 * Leaves a bundle under key 12003 with FROM_MYFBVIEW set to true, then dispatches event 5003.
	 * onVisibilityChanged reads that bundle and removes it, so the flag is picked up once.
	 */
	public static void openFromFbView() {
		DataBundle args = new DataBundle(12003);
		args.put("FROM_MYFBVIEW", Boolean.valueOf(true));
		EventDispatcher.dispatch(5003, args);
	}

	/**
	 * Dispatches the same event with no bundle, so this call does not set fromFbView.
	 */
	public static void openHome() {
		EventDispatcher.dispatch(5003, null);
	}

	public AccountBindContent(Context context) {
		super(context);
		reservedValue = 500;
		// Created here so showEntryDetail always has a cache to check; while it is empty,
		// showEntryDetail changes nothing.
		detailCache = new HashMap();
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.account_bind, null, false);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.account_bind_title);

		cancelable = false;

		hintText = null;

		interactive = false;
		scrollable = true;
	}

	@Override
	protected final void onViewCreated(View contentView) {
		selectorRow = findViewById(IdRes.selector_row);
		selectorRow.setOnClickListener(this);
		headerText = (TextView) findViewById(IdRes.header_text);
		accountInput = (EditText) findViewById(IdRes.account_input);
		accountInput.setOnEditorActionListener(new EditorNextListener(this));
		codeInput = (EditText) findViewById(IdRes.code_input);
		codeInput.setOnEditorActionListener(new EditorSubmitListener(this));
		submitButton = (Button) findViewById(IdRes.submit_button);
		submitButton.setOnClickListener(this);
		linkText = (TextView) findViewById(IdRes.link_text);
		linkText.setOnClickListener(this);
		subtitleText = (TextView) findViewById(IdRes.subtitle_text);
		noteText = (TextView) findViewById(IdRes.note_text);
		infoPanel = findViewById(IdRes.info_panel);

		// One builder is kept and reused for every chooser dialog opened from the selector row.
		dialogBuilder = new AlertDialog.Builder(getContext());
	}

	private View selectorRow;
	TextView headerText;
	TextView subtitleText;
	TextView noteText;
	EditText accountInput;
	EditText codeInput;
	Button submitButton;
	TextView linkText;
	View infoPanel;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Labels for the chooser dialog. selectedIndex must be below their count for the dialog to
	 * open, and the same index picks the entry from listData on submit.
	 */
	String[] choices;
	FeedbackTypeList listData;
	int selectedIndex;
	private final int reservedValue;

	/**
	 * Set only from the FROM_MYFBVIEW entry read in onVisibilityChanged.
	 */
	boolean fromFbView;

	@Override
	protected final void onVisibilityChanged(boolean visible, int resultCode) {
		if (visible) {
			// The bundle is removed after reading, so a later showing without a new openFromFbView
			// call keeps the last value.
			DataBundle args = EventDispatcher.getBundle(12003);
			if (args != null) {
				fromFbView = (Boolean) args.get("FROM_MYFBVIEW");
				EventDispatcher.removeBundle(12003);
			}
		}

		// Runs on every visibility change, shown or hidden: the loading state is set and the
		// request is started, with its callback registered under key 1.
		setLoading(true);
		LoadListCallback callback = new LoadListCallback(this);
		addCallback(1, callback);
		PlatformFacade.getInstance().queryAchievementInfo(super.getContext(),
				callback);
	}

	// Shows the cached details of the entry at the given position.
	void showEntryDetail(int position) {
		// position indexes listData's entries, and the entry's key selects an EntryDetail from
		// detailCache. A found detail shows the info panel, and shows each of phone, note and info
		// only when it is non-empty. A missing detail hides the whole panel, and an empty cache
		// leaves every view untouched.
		if (detailCache != null && !detailCache.isEmpty()) {
			ListEntry entry = (ListEntry) listData.getEntries().get(position);
			EntryDetail detail = (EntryDetail) detailCache.get(entry.getKey());
			if (detail != null) {
				infoPanel.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(detail.getPhone())) {
					findViewById(IdRes.phone_row).setVisibility(View.VISIBLE);
					SpannableStringBuilder builder = new SpannableStringBuilder(
							detail.getPhone());
					// The whole number is underlined, and onClick later reads this same text back
					// as the number to call.
					builder.setSpan(new UnderlineSpan(), 0, detail.getPhone()
							.length(), 33);
					linkText.setText(builder);
				} else {
					findViewById(IdRes.phone_row).setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(detail.getNote())) {
					noteText.setVisibility(View.VISIBLE);
					noteText.setText(detail.getNote());
				} else {
					noteText.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(detail.getInfo())) {
					subtitleText.setVisibility(View.VISIBLE);
					subtitleText.setText(getResources().getString(
							StringRes.detail_info_format, detail.getInfo()));
				} else {
					subtitleText.setVisibility(View.GONE);
				}
			} else {
				infoPanel.setVisibility(View.GONE);
			}
		}
	}

	public void onClick(View v) {
		// Three views share this listener, and each branch matches the clicked view by identity.
		if (v == selectorRow) {

			// The chooser opens only once choices is set and selectedIndex fits it; for example, 3
			// choices allow indexes 0 to 2.
			if (null != choices && choices.length > selectedIndex) {
				dialogBuilder.setCancelable(true);
				dialogBuilder.setSingleChoiceItems(choices, selectedIndex,
						new ItemSelectListener2(this));
				dialogBuilder.show();
			}
		} else if (v == submitButton) {
			String accountText = this.accountInput.getText().toString();
			// Checks run in order and the first failure shows its toast: account text under 10
			// characters, then an empty code, then the code length with hyphens removed.
			if (null == accountText || accountText.length() < 10) {
				ToastUtil.show(getContext(), StringRes.account_too_short);
			} else {
				String code = this.codeInput.getText().toString();
				// The code must count 10 to 16 characters once hyphens are removed: "ABCD-EFGH-IJ"
				// counts 10 and passes, "ABCD-EFGH" counts 8 and fails.
				if (code == null || code.length() == 0) {
					ToastUtil.show(getContext(), StringRes.code_empty);
				} else if (10 > code.replace("-", "".trim()).length()
						|| code.replace("-", "".trim()).length() > 16) {
					ToastUtil.show(getContext(), StringRes.code_length_invalid);
				} else {
					// The button is disabled before sending so a second tap cannot submit twice.
					// It is enabled again here only when no entry is available to send.
					if (submitButton.isEnabled()) {
						submitButton.setEnabled(false);
						SubmitResultCallback callback = new SubmitResultCallback(
								this);
						// The submit callback is registered under key 2, separate from the load
						// request's key 1.
						addCallback(2, callback);
						try {
							if (null != listData
									&& null != listData.getEntries()
									&& null != listData.getEntries().get(
											selectedIndex)) {
								PlatformFacade.getInstance();
								// Sends the selected entry's user id, the account text, this app's
								// versionCode read from PackageManager, and the code as typed,
								// hyphens included.
								PlatformFacade
										.submitWithDeviceInfo(
												getContext(),
												((ListEntry) listData
														.getEntries().get(
																selectedIndex))
														.getUserId(),
												accountText,
												String.valueOf((getContext()
														.getPackageManager()
														.getPackageInfo(
																getContext()
																		.getPackageName(),
																0).versionCode)),
												code, callback);
							} else {
								submitButton.setEnabled(true);
							}
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
						}
					}
				}
			}

		} else if (v == linkText) {
			String phoneNum = linkText.getText().toString();
			// Blank link text means no phone is shown, so no dialog appears.
			if (null != phoneNum
					&& !phoneNum.trim().equals("".trim())) {

				AlertDialog.Builder builder = new AlertDialog.Builder(
						getContext());
				builder.setTitle(StringRes.call_dialog_title);
				builder.setMessage(StringRes.call_dialog_message);
				// The call is placed only from the positive button, which receives the number read
				// from the link text.
				builder.setPositiveButton(StringRes.call_dialog_ok,
						new CallPhoneListener(this, phoneNum));
				builder.setNegativeButton(StringRes.call_dialog_cancel,
						new DialogCancelListener2(this));
				AlertDialog dialog = builder.show();
				// Touches outside the dialog do not dismiss it.
				dialog.setCanceledOnTouchOutside(false);
			}

		}
	}

	/**
	 * Maps an entry key to its EntryDetail for showEntryDetail.
	 */
	HashMap detailCache;

}
