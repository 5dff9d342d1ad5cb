package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * Account and security page (page 1102): automatic login, the account password, the bound phone
 * and the third-party accounts bound to the account. Taps go to BindPanelClickListener.
 */
public class BindPanel extends NdFrameInnerContent {

	/** State bit: the third-party platforms are listed. */
	static final int STATE_PLATFORMS = 2;
	/** State bit: the password state is shown. */
	static final int STATE_PASSWORD = 4;

	/** The third-party platforms (NdThirdPartyPlatform). */
	List accountList;
	/** The third-party account types of the account (NdThirdAccountTypeInfo). */
	List boundList;

	CheckBox checkBox;
	View modeButton;
	View phoneButton;
	View submitButton;
	/** The third-party accounts section. */
	View listView;
	TextView messageView;
	TextView statusView;
	TextView titleView;

	private TextView bindingsView;
	private int state;

	public BindPanel(Context context) {
		super(context);
	}

	/**
	 * The bound account types arrived: the third-party section tells how many are bound.
	 */
	static void refreshBindings(BindPanel panel) {
		int bound = 0;
		if (panel.boundList != null) {
			for (Object item : panel.boundList) {
				if (((NdThirdAccountTypeInfo) item).isBound()) {
					bound++;
				}
			}
		}
		panel.bindingsView.setText(panel.getContext().getString(StringRes.boundAccountsFormat, bound));
	}

	/**
	 * The platforms arrived: the third-party section is shown while there is one.
	 */
	static void updateList(BindPanel panel, List list) {
		boolean any = list != null && !list.isEmpty();
		panel.listView.setVisibility(any ? View.VISIBLE : View.GONE);
		panel.submitButton.setEnabled(any);
	}

	/**
	 * Marks a section as loaded and shows it.
	 */
	final void showState(int section) {
		state |= section;
		if ((state & STATE_PLATFORMS) != 0 && accountList != null && !accountList.isEmpty()) {
			listView.setVisibility(View.VISIBLE);
		}
		if ((state & STATE_PASSWORD) != 0) {
			findViewById(IdRes.resultLayout).setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.accountSecurityTitle);
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = true;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.bindPanel, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		BindPanelClickListener listener = new BindPanelClickListener(this, (byte) 0);
		checkBox = (CheckBox) view.findViewById(IdRes.autoLoginCheck);
		checkBox.setOnClickListener(listener);
		modeButton = view.findViewById(IdRes.passwordButton);
		modeButton.setOnClickListener(listener);
		phoneButton = view.findViewById(IdRes.phoneButton);
		phoneButton.setOnClickListener(listener);
		submitButton = view.findViewById(IdRes.thirdAccountButton);
		submitButton.setOnClickListener(listener);
		submitButton.setEnabled(false);
		listView = view.findViewById(IdRes.thirdAccountSection);
		listView.setVisibility(View.GONE);
		bindingsView = (TextView) view.findViewById(IdRes.thirdAccountSummary);
		messageView = (TextView) view.findViewById(IdRes.passwordState);
		statusView = (TextView) view.findViewById(IdRes.phoneState);
		titleView = (TextView) view.findViewById(IdRes.phoneTitle);
		TextView accountView = (TextView) view.findViewById(IdRes.securityAccount);
		String account = PlatformFacade.getLoginUserId();
		if (account != null) {
			accountView.setText(getContext().getString(StringRes.securityAccountFormat, account));
		} else {
			accountView.setVisibility(View.GONE);
		}
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		checkBox.setChecked(PlatformFacade.isAutoLoginEnabled(getContext()));
		// the phone: bound or not, as the binding check finds it
		setLoading(true);
		LoginFlow.ensureSession(getContext(), new LoginStateListener(this));
		if (partly) {
			setLoading(true);
			PlatformFacade.queryGameInfo(getContext(), new PlatformListCallback(addGlobalCallback(new BindListCallback(this))));
			setLoading(true);
			PlatformFacade.queryBlacklist(getContext(), addGlobalCallback(new AccountListCallback(this)));
			PlatformFacade.queryCurrentSettings(getContext(), addGlobalCallback(new BindStatusCallback(this)));
		}
	}
}
