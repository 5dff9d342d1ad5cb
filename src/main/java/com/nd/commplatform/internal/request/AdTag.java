package com.nd.commplatform.internal.request;

/**
 * A tag on an exit-page project tile: its words and its colour as hex digits without '#'.
 */
public class AdTag {
	private final String title;
	private final String color;

	public AdTag(String title, String color) {
		this.title = title;
		this.color = color;
	}

	public final String getTitle() {
		return title;
	}

	public final String getColor() {
		return color;
	}
}
