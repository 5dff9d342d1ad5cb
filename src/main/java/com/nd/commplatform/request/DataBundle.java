package com.nd.commplatform.request;

import java.util.HashMap;

/**
 * Data handed to a page. The caller stores it with EventDispatcher under its numeric key (the id
 * given to the constructor), then opens the page; the page reads the key when it is shown and
 * removes it. Also the optional argument of EventDispatcher.dispatch(DataBundle), which goes back.
 */
public class DataBundle {

	private final int id;
	private final HashMap<String, Object> values = new HashMap<String, Object>();

	public DataBundle(int id) {
		this.id = id;
	}

	/**
	 * The key under which EventDispatcher keeps this bundle.
	 */
	public final int getId() {
		return id;
	}

	/**
	 * A null value is stored too, so get returns null for it.
	 */
	public final void put(String key, Object value) {
		values.put(key, value);
	}

	/**
	 * Returns the value stored under key, or null. The caller's type is not checked here.
	 */
	@SuppressWarnings("unchecked")
	public final <T> T get(String key) {
		return (T) values.get(key);
	}
}
