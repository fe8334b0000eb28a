/*
 * Stand-in for the Google Mobile Ads SDK's AdSize: a width and a height in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {

	/** Full screen width (-1) and a height chosen from the screen (-2). */
	public static final AdSize SMART_BANNER = new AdSize(-1, -2);
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
