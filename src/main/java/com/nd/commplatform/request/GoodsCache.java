package com.nd.commplatform.request;

/**
 * The goods icons (icon type 5); the facade sets the folder "goods".
 */
final class GoodsCache extends IconCache {

	private static GoodsCache instance;

	private GoodsCache() {
		super(5);
	}

	static synchronized GoodsCache getInstance() {
		if (instance == null) {
			instance = new GoodsCache();
		}
		return instance;
	}
}
