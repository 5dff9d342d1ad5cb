package com.nd.commplatform.request;

/**
 * One picture of a user row's gallery: a user's portrait (type 0) or an app's icon (type 1), by
 * id and checksum.
 */
public class ImageEntry {
	public int type;
	public String iconId;
	public String iconExtra;
}
