package com.nd.commplatform.request;

/**
 * Phone-binding status of the logged-in account, read by ActivityStatusRequest (command 55) and
 * handed to LoginFlow's listeners.
 */
public class BindPhoneResponse {
	private boolean needBind = true;
	private boolean hasActivity;
	private String activityInfo;
	private String phoneNo;

	public void setNeedBind(boolean needBind) {
		this.needBind = needBind;
	}

	public void setHasActivity(boolean hasActivity) {
		this.hasActivity = hasActivity;
	}

	public void setActivityInfo(String activityInfo) {
		this.activityInfo = activityInfo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * True when the account has a phone bound, that is when the server does not ask for binding.
	 */
	public boolean isBound() {
		return !needBind;
	}

	/**
	 * True while a phone-binding activity is running.
	 */
	public boolean isBusy() {
		return hasActivity;
	}

	/**
	 * The activity text of the reply (ActivityInfo).
	 */
	public String getAccountName() {
		return activityInfo;
	}

	/**
	 * The bound phone number, or null when none is bound.
	 */
	public String getToken() {
		return phoneNo;
	}
}
