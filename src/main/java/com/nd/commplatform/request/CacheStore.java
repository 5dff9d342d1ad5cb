package com.nd.commplatform.request;

import java.util.List;

/**
 * Keeps a list per user between runs.
 */
public interface CacheStore {
	/** The list saved for this user, or null. */
	List load(String userName);

	void save(String userName, List entries);
}
