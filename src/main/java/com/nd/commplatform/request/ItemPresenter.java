package com.nd.commplatform.request;

/**
 * Holder of one list row: the row's views and the position it shows. A paged list keeps one
 * presenter per row view, as the view's tag, and sets the position before each bind.
 */
public class ItemPresenter {
	private int position = -1;

	public final int getPosition() {
		return position;
	}

	public final void setPosition(int position) {
		this.position = position;
	}
}
