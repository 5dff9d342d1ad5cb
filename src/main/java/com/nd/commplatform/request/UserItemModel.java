package com.nd.commplatform.request;

/**
 * Reads a user row for the row presenters (name, second line, portrait) and, for the rows that
 * show one, the gallery of pictures under it; a row without gallery has none.
 */
public class UserItemModel extends StrangerInfoAdapter {

	public ImageEntry[] getImages() {
		return null;
	}
}
