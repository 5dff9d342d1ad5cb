/*
 * Plain holder for one screen's width, height, density and scale and the list's last-modified
 * time. There is a getter and a setter per field, and no checks on the values.
 */
package com.nd.commplatform.request;

public class ScreenSizeData {
	private int width;	// 屏幕宽
	private int height;	// 屏幕高
	private int density;	// 屏幕的密度
	private int scale; // 屏幕的尺寸
	/**
	 * Kept as a long, unlike the String last-modified markers the request classes send.
	 */
	private long lastModified; // 屏幕列表最后更新时间

	public final int getWidth() {
		return width;
	}

	public final void setWidth(int width) {
		this.width = width;
	}

	public final void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public final int getHeight() {
		return height;
	}

	public final void setHeight(int height) {
		this.height = height;
	}

	public final long getLastModified() {
		return lastModified;
	}

	public final void setDensity(int density) {
		this.density = density;
	}

	public final int getDensity() {
		return density;
	}

	public final void setScale(int scale) {
		this.scale = scale;
	}

	public final int getScale() {
		return scale;
	}

}
