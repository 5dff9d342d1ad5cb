package com.nd.commplatform.request;

/**
 * Entries of the search menu that list the strangers of one category; the list itself is
 * StrangerRecommendContent (page 3004).
 */
public final class CategoryListContent {
	private CategoryListContent() {
	}

	/**
	 * The category travels under "category" in bundle 3013.
	 */
	public static void show(int category) {
		DataBundle bundle = new DataBundle(3013);
		bundle.put("category", category);
		EventDispatcher.dispatch(3004, bundle);
	}
}
