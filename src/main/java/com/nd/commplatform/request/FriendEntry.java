package com.nd.commplatform.request;

/**
 * One friend as the friend cache file keeps it: the contact note and the time it was updated.
 */
public class FriendEntry {
	private String time;
	private String userName;
	private ContactNote contact;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public ContactNote getContact() {
		return contact;
	}

	public void setContact(ContactNote contact) {
		this.contact = contact;
	}
}
