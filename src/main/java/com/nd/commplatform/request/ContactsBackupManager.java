package com.nd.commplatform.request;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

/**
 * Follows the account whose contact notes the friend lists show. A login hands it the account's
 * uin; a logout flushes it, and the registered observers are then told that the notes are gone
 * (null).
 */
public class ContactsBackupManager extends Observable {
	private static ContactsBackupManager instance;
	private String uin;

	public static synchronized ContactsBackupManager getInstance() {
		if (instance == null) {
			instance = new ContactsBackupManager();
		}
		return instance;
	}

	/**
	 * Starts following the account that has just logged in.
	 */
	public final synchronized void backup(Context context, String uin) {
		this.uin = uin;
	}

	/**
	 * Stops following the account, as on logout.
	 */
	public final void flush() {
		synchronized (this) {
			if (uin == null) {
				return;
			}
			uin = null;
		}
		setChanged();
		notifyObservers(null);
	}

	public final void register(Observer observer) {
		addObserver(observer);
	}

	public final void unregister(Observer observer) {
		deleteObserver(observer);
	}
}
