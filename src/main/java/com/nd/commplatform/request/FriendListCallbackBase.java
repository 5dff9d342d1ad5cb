package com.nd.commplatform.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Watches the friend list (ContactNoteCache, through PlatformFacade.addObserver). Each list that
 * arrives reaches onListLoaded on the main thread; a logout arrives as an empty list.
 */
public abstract class FriendListCallbackBase implements Observer {
	/** Made on the thread that makes the callback (a page's, the main thread). */
	private final ListMessageHandler handler = new ListMessageHandler(this);

	/**
	 * The friends, as ContactNote items.
	 */
	public abstract void onListLoaded(List list);

	public final void update(Observable source, Object data) {
		List list = data instanceof List ? new ArrayList((List) data) : new ArrayList();
		handler.sendMessage(handler.obtainMessage(0, list));
	}
}
