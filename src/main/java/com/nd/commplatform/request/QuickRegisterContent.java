/*
 * Drives a quick-registration page. It inflates the form, wires the agreement text and input
 * listeners, and submits the user name, password and nickname through PlatformFacade2.register.
 * When the page becomes visible it puts the static cachedName into the user-name field. If no name
 * is cached and isGuestLogin is false, it starts a PlatformFacade.queryRanking call. Callbacks are
 * held in numbered slots on the frame, 1 for that query and 2 for registration, and an occupied
 * slot 2 blocks a second submission.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class QuickRegisterContent extends NdFrameInnerContent {
	protected EditText userNameInput;
	protected EditText nickNameInput;
	protected EditText passwordInput;
	protected CheckBox agreeBox;
	protected TextView agreementLink;
	Handler handler;

	public QuickRegisterContent(Context context) {
		super(context);
	}

	/**
	 * Clears the handler field; the return value is always null.
	 */
	static Handler clearHandler(QuickRegisterContent content) {
		content.handler = null;
		return null;
	}

	/**
	 * Does nothing unless the agreement box is checked and no registration callback is pending.
	 * The user name must pass AccountValidator, where 0 means valid, and the password must pass
	 * PasswordChecker; each failure shows one toast and stops.
	 */
	static void submitRegister(QuickRegisterContent content) {
		int maxNickNameLength = 10;
		if (content.agreeBox.isChecked() && content.getCallback(2) == null) {
			RegisterCallback callback = new RegisterCallback(content);
			String userName = content.userNameInput.getText().toString();
			String password = content.passwordInput.getText().toString();
			String nickName = content.nickNameInput.getText().toString();
			int valid;
			if (AccountValidator.checkUserName(userName) != 0) {
				ToastUtil.show(content.getContext(), StringRes.invalidUserName);
				valid = 0;
			} else if (!PasswordChecker.isValid(password)) {
				ToastUtil.show(content.getContext(), StringRes.invalidPassword);
				valid = 0;
			} else {
				valid = 1;
			}
			if (valid != 0) {
				// The name is lowercased before sending, so "Alice" registers as "alice".
				String lowerName = userName.toLowerCase();
				// without a nick name, the first ten characters of the user name are used
				if (nickName == null || nickName.length() == 0) {
					// Example: "AlexanderGreat" with no nickname becomes "alexanderg", while "bob"
					// stays "bob".
					nickName = lowerName.substring(0, lowerName.length() <= 10 ? lowerName.length() : maxNickNameLength);
				}
				// Loading is switched off before the pending callback in slot 2 is replaced and
				// switched on again afterwards.
				content.setLoading(false);
				content.replaceCallback(2, callback);
				content.setLoading(true);
				// The flag passed to register is true only when the name matches cachedName, which
				// is set to null whenever the view is created.
				if (cachedName != null && cachedName.equals(lowerName)) {
					PlatformFacade.getInstance();
					PlatformFacade2.register(lowerName, password, nickName, true, content.getContext(), callback);
				} else {
					PlatformFacade.getInstance();
					PlatformFacade2.register(lowerName, password, nickName, false, content.getContext(), callback);
				}
				// Disables the register button once the request has been sent.
				content.findViewById(IdRes.registerButton).setEnabled(false);
			}
		}
	}

	@Override
	public final NdFrameInnerContent switchTo(int viewFlipperSwitch) {
		// Hides the soft keyboard before the frame switches views.
		KeyboardUtil.hide(userNameInput);
		return super.switchTo(viewFlipperSwitch);
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.quickRegister, null);
	}

	static String cachedName;

	public static void launchRegisterPage() {
		// Dispatches event 1006 with no payload.
		EventDispatcher.dispatch(1006, null);
	}

	@Override
	protected final void onPrepareView() {
		initialized = false;
		dirty = true;
		titleText = getContext().getString(StringRes.registerTitle);
		cancelable = true;
		hintText = getContext().getString(StringRes.registerLeftButton);
		// The same ActionClickListener3 type also handles the register button in onViewCreated.
		clickListener = new ActionClickListener3(this, (byte)0);
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final void onViewCreated(View view) {
		AgreementClickListener agreementListener = new AgreementClickListener(this, (byte)0);
		
		view.findViewById(IdRes.registerForm).setOnClickListener(new FormClickListener(this));
		view.findViewById(IdRes.registerButton).setOnClickListener(new ActionClickListener3(this, (byte)0));
		
		userNameInput = (EditText) view.findViewById(IdRes.userNameInput);
		KeyboardUtil.hide(userNameInput);
		nickNameInput = (EditText) view.findViewById(IdRes.nickNameInput);
		passwordInput = (EditText) view.findViewById(IdRes.passwordInput);
		agreeBox = (CheckBox) view.findViewById(IdRes.agreeBox);
		agreeBox.setOnCheckedChangeListener(new AgreementCheckListener(this, (byte)0));
		
		agreementLink = (TextView) view.findViewById(IdRes.agreementLink);
		String content = getContext().getString(StringRes.agreementText);
		String agreement = getContext().getString(StringRes.agreementLinkText);
		// When the link text occurs in the agreement text, only that range becomes clickable. Flag
		// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and LinkMovementMethod lets the span receive
		// clicks. Otherwise the whole text view uses AgreementClickListener.
		if (content.indexOf(agreement) >= 0) {
			SpannableString spanContent = new SpannableString(content);
			int pos = content.indexOf(agreement);
			int agreementLength = agreement.length();
			spanContent.setSpan(new AgreementSpan(this, (byte)0), pos, pos + agreementLength, 33);
			agreementLink.setText(spanContent);
			agreementLink.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			agreementLink.setText(content);
			agreementLink.setOnClickListener(agreementListener);
		}
		
		cachedName = null;
		
		setInvisibleListener(new InvisibleListener(this));
		// Editor-action listeners are attached only when both inputs were found in the layout.
		if (userNameInput != null && passwordInput != null) {
			userNameInput.setOnEditorActionListener(new EditorActionListener(this));
			passwordInput.setOnEditorActionListener(new SearchActionListener(this));
		}
	}

	@Override
	protected final void onVisibilityChanged(boolean visibility, int viewFlipperSwitch) {
		if (visibility) {
			userNameInput.setText(cachedName);
			// The query runs only when the page is shown with no cached name, and its callback
			// takes slot 1 in the same loading-off, replace, loading-on order.
			if (visibility && cachedName == null) {
				PlatformFacade.getInstance();
				if (!PlatformFacade.isGuestLogin()) {
					NicknameCallback2 nicknameCallback = new NicknameCallback2(this);
					setLoading(false);
					replaceCallback(1, nicknameCallback);
					setLoading(true);
					PlatformFacade.getInstance();
					PlatformFacade.queryRanking(getContext(), nicknameCallback);
				}
			}
		}
	}
}
