package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdUserInfo;

/**
 * One friend of the logged-in user: the friend's user info plus the remark the user keeps for
 * him and the contact fields the friend cache stores.
 */
public class ContactNote extends NdUserInfo {
	private String remark;
	private String country;
	private String email;
	private String phone;
	private String userName;

	/**
	 * @return the remark the user gave this friend; empty or null when none
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * The name the lists show: the remark when there is one, else the nickname.
	 */
	public final String getDisplayName() {
		if (remark != null && remark.trim().length() > 0) {
			return remark;
		}
		return getNickName();
	}
}
