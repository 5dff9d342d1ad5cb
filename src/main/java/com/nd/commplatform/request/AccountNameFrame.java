package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Login page (page 1001): account and password, the service agreement, links to quick register
 * and to finding a forgotten password, and the third-party platforms to log in with. The account
 * remembered on this device fills the account box.
 */
public class AccountNameFrame extends NdFrameInnerContent {

	/** The account the server suggested, or the one remembered on this device. */
	static String lastAccount;

	EditText accountInput;
	/**
	 * The password box. codeInput and passwordInput are both this box: LoginClickListener sends
	 * the text of the first and looks at the second for an empty password.
	 */
	EditText codeInput;
	EditText passwordInput;
	/** The service agreement box is ticked; logging in needs it. */
	boolean agreed = true;
	/** The account type logged in with: the platform's own accounts (type 0). */
	NdThirdPartyPlatform platformInfo;

	private View loginButton;
	private ThirdPartyListPanel otherPanel;

	public AccountNameFrame(Context context) {
		super(context);
		platformInfo = new NdThirdPartyPlatform("0", context.getString(StringRes.platformAccountName), 0, null);
	}

	/**
	 * The account and the password must not be empty; a refused field gets a toast.
	 */
	static boolean validateInput(AccountNameFrame frame, String account, String password) {
		if (account == null || account.trim().length() == 0) {
			ToastUtil.show(frame.getContext(), StringRes.loginAccountEmpty);
			frame.accountInput.requestFocus();
			return false;
		}
		if (password == null || password.length() == 0) {
			ToastUtil.show(frame.getContext(), StringRes.loginPasswordEmpty);
			frame.codeInput.requestFocus();
			return false;
		}
		if (!frame.agreed) {
			ToastUtil.show(frame.getContext(), StringRes.loginAgreementNeeded);
			return false;
		}
		return true;
	}

	/**
	 * The login button works only while the agreement is ticked.
	 */
	final void refreshButtons() {
		if (loginButton != null) {
			loginButton.setEnabled(agreed);
		}
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.loginTitle);
		cancelable = true;
		hintText = getContext().getString(StringRes.loginRegisterAction);
		clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QuickRegisterContent.launchRegisterPage();
			}
		};
		interactive = false;
		scrollable = true;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.accountLogin, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		accountInput = (EditText) view.findViewById(IdRes.loginAccountInput);
		codeInput = (EditText) view.findViewById(IdRes.loginPasswordInput);
		passwordInput = codeInput;
		loginButton = view.findViewById(IdRes.loginButton);
		loginButton.setOnClickListener(new LoginClickListener(this, (byte) 0));
		CheckBox agreeBox = (CheckBox) view.findViewById(IdRes.loginAgreeBox);
		agreeBox.setChecked(agreed);
		agreeBox.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 0));
		view.findViewById(IdRes.loginAgreementLink).setOnClickListener(new ServiceClickListener(this, (byte) 0));
		view.findViewById(IdRes.loginRegisterLink).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				QuickRegisterContent.launchRegisterPage();
			}
		});
		view.findViewById(IdRes.loginForgetLink).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the password is found again through the phone bound to the account typed
				AccountRegisterContent.saveAccount(accountInput.getText().toString().trim());
			}
		});
		otherPanel = (ThirdPartyListPanel) view.findViewById(IdRes.loginOtherPanel);
		refreshButtons();
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (!partly) {
			return;
		}
		NdLoginConfig config = PlatformFacade.readLoginConfig(getContext());
		if (config != null && config.isValid()) {
			lastAccount = config.getAccount();
			if (accountInput.getText().length() == 0) {
				accountInput.setText(lastAccount);
				codeInput.requestFocus();
			}
		} else if (lastAccount == null && !PlatformFacade.isGuestLogin()) {
			// no account on this device yet: the server may suggest one
			NameCallback callback = new NameCallback(this);
			setLoading(false);
			replaceCallback(1, callback);
			setLoading(true);
			PlatformFacade.queryRanking(getContext(), callback);
		}
		otherPanel.load();
	}
}
