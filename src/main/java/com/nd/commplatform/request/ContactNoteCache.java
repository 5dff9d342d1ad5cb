package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdFriendUserInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The logged-in user's friends, by uin, as the friend list pages show them. Filled from the
 * server page by page (command 308); registered watchers (FriendListCallbackBase) get the whole
 * list each time it is loaded again. A logout (ContactsBackupManager's flush) empties it.
 */
public class ContactNoteCache extends Observable implements Observer {
	private static final int PAGE_SIZE = 100;
	private static ContactNoteCache instance;

	private final Map<String, ContactNote> notes = new LinkedHashMap<String, ContactNote>();
	private final List<ContactNote> incoming = new ArrayList<ContactNote>();
	private boolean loaded;
	private PageLoader loader;

	public static synchronized ContactNoteCache getInstance() {
		if (instance == null) {
			instance = new ContactNoteCache();
			ContactsBackupManager.getInstance().register(instance);
		}
		return instance;
	}

	public final synchronized boolean isLoaded() {
		return loaded;
	}

	public final synchronized List getAllNotes() {
		return new ArrayList(notes.values());
	}

	public final synchronized ContactNote getNote(String uin) {
		return uin == null ? null : notes.get(uin);
	}

	public final synchronized int getNoteCount() {
		return notes.size();
	}

	public final synchronized boolean hasNote(String uin) {
		return uin != null && notes.containsKey(uin);
	}

	/**
	 * Watches the list and loads it again from the server, so a page that opens shows the friends
	 * as they are now.
	 */
	public final void register(FriendListCallbackBase callback) {
		addObserver(callback);
		reload(EventDispatcher.getContext());
	}

	public final void unregister(FriendListCallbackBase callback) {
		deleteObserver(callback);
	}

	/**
	 * Loads the list again from its first page (a load already running is dropped); the
	 * watchers are told when the last page is in.
	 */
	public final synchronized void reload(Context context) {
		if (context == null) {
			return;
		}
		if (loader != null) {
			loader.markFinished();
		}
		incoming.clear();
		loader = new PageLoader(this, context);
		loader.request(1);
	}

	/** The remark of a friend changed on the server. */
	public final synchronized void setRemark(String uin, String remark) {
		ContactNote note = getNote(uin);
		if (note != null) {
			note.setRemark(remark);
		}
	}

	final void onPage(PageLoader from, int code, NdPageList page) {
		List<ContactNote> done = null;
		synchronized (this) {
			if (from != loader) {
				return;
			}
			if (code != 0 || page == null) {
				loader = null;
				return;
			}
			List friends = page.getList();
			if (friends != null) {
				for (Object friend : friends) {
					incoming.add(toNote((NdFriendUserInfo) friend));
				}
			}
			if (friends != null && friends.size() > 0 && incoming.size() < page.getCount()) {
				from.request(from.pageNo + 1);
				return;
			}
			loader = null;
			notes.clear();
			for (ContactNote note : incoming) {
				notes.put(note.getUin(), note);
			}
			incoming.clear();
			loaded = true;
			done = new ArrayList<ContactNote>(notes.values());
		}
		setChanged();
		notifyObservers(done);
	}

	/**
	 * ContactsBackupManager tells of a logout with null: the friends are forgotten and the
	 * watchers get an empty list.
	 */
	public final void update(Observable source, Object data) {
		if (data != null) {
			return;
		}
		synchronized (this) {
			if (loader != null) {
				loader.markFinished();
				loader = null;
			}
			notes.clear();
			incoming.clear();
			loaded = false;
		}
		setChanged();
		notifyObservers(null);
	}

	private static ContactNote toNote(NdFriendUserInfo friend) {
		ContactNote note = new ContactNote();
		note.setUin(friend.getUserInfo().getUin());
		note.setNickName(friend.getUserInfo().getNickName());
		note.setCheckSum(friend.getUserInfo().getCheckSum());
		note.setRemark(friend.getRemark());
		note.setEmotion(friend.getEmotion());
		note.setPoint(friend.getLevel());
		return note;
	}

	/** Asks for one page of the user's friends (no FriendUin: the caller's own). */
	static final class PageLoader extends NdCallbackListener {
		private final ContactNoteCache owner;
		private final Context context;
		int pageNo;

		PageLoader(ContactNoteCache owner, Context context) {
			this.owner = owner;
			this.context = context;
		}

		void request(int pageNo) {
			this.pageNo = pageNo;
			NdPagination pagination = new NdPagination();
			pagination.setPageIndex(pageNo);
			pagination.setPageSize(PAGE_SIZE);
			PlatformFacade.queryPagedByKey(null, pagination, context, this);
		}

		@Override
		public void onResult(int code, Object data) {
			owner.onPage(this, code, (NdPageList) data);
		}
	}
}
