package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;
import com.nd.commplatform.entry.NdUserInfo;
import com.nd.commplatform.entry.NdVirtualCurrency;
import com.nd.commplatform.entry.NdVirtualCurrencyBalance;

import java.util.List;

/**
 * What the pages know of the logged-in account: its coin balance and phone, the game's virtual
 * currency balance, the third-party account type it logged in with, and its user info.
 */
public final class AccountManager {

	/**
	 * The account's coin balance (null while unknown) and its bound phone.
	 */
	public static final class AccountInfo {
		private Double balance;
		private String phone;

		public Double getBalance() {
			return balance;
		}

		public void setBalance(Double balance) {
			this.balance = balance;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}
	}

	private static AccountManager instance;

	/** Whether the account may log in automatically, as the facade last reported it. */
	boolean autoLoginAllowed;
	/** The game's virtual currency balance; null until the balance query answered. */
	NdVirtualCurrencyBalance balance;
	NdUserInfo userInfo;
	/** The account names the server lists for this device; null until they were asked for. */
	List cachedList;

	private final AccountInfo accountInfo = new AccountInfo();
	private NdThirdAccountTypeInfo loginAccountType;

	private AccountManager() {
	}

	public static synchronized AccountManager getInstance() {
		if (instance == null) {
			instance = new AccountManager();
		}
		return instance;
	}

	public AccountInfo getAccountInfo() {
		return accountInfo;
	}

	public void setBalance(Double balance) {
		accountInfo.setBalance(balance);
	}

	/**
	 * Keeps a balance a request reported; null (the request failed) keeps the one known.
	 */
	public void updateBalance(Double balance) {
		if (balance != null) {
			accountInfo.setBalance(balance);
		}
	}

	public NdVirtualCurrencyBalance getBalance() {
		return balance;
	}

	public void setCurrencyBalance(NdVirtualCurrencyBalance balance) {
		this.balance = balance;
	}

	public void setAuthState(boolean autoLoginAllowed) {
		this.autoLoginAllowed = autoLoginAllowed;
	}

	/**
	 * The name of the game's currency; the platform's coins while it is not known.
	 */
	public String getCurrencyName(Context context) {
		NdVirtualCurrency currency = balance != null ? balance.getCurrency() : null;
		if (currency != null && currency.getName() != null) {
			return currency.getName();
		}
		return context.getString(StringRes.coinName);
	}

	public String getCurrencyUnit(Context context) {
		NdVirtualCurrency currency = balance != null ? balance.getCurrency() : null;
		if (currency != null && currency.getUnit() != null) {
			return currency.getUnit();
		}
		return "";
	}

	/**
	 * Opens the recharge page in the control centre.
	 */
	public void showRecharge(Context context, DataBundle bundle) {
		EventDispatcher.dispatch(context, -1, 1114, bundle);
	}

	/**
	 * The third-party account type the user logged in with (or bound to it last).
	 */
	public void save(NdThirdAccountTypeInfo info) {
		loginAccountType = info;
	}

	public NdThirdAccountTypeInfo getLoginAccountType() {
		return loginAccountType;
	}

	public void saveUserInfo(NdUserInfo info) {
		userInfo = info;
	}

	/**
	 * Asks which modules (leaderboards, achievements) the game has switched on.
	 */
	public void requestModuleSwitch(Context context, NdCallbackListener listener) {
		new ModuleSwitchRequest().startRequest(PlatformFacade.getAppId(), context, listener);
	}

	/**
	 * The account names used on this device: asked of the server once, then kept. A failed
	 * answer is passed on with its code; the kept list stays as it is.
	 */
	public void requestAccountList(Context context, NdCallbackListener listener) {
		if (cachedList != null) {
			listener.onResult(0, cachedList);
			return;
		}
		PlatformFacade.queryAccount(0, context, new ListResultCallback(this, listener));
	}
}
