/*
 * toPixels rounds each side: at density 1.5, BANNER becomes 480x75.
 */
package com.iinmobi.adsdk;

import android.content.Context;

/**
 * Stand-in for the iinmobi SDK's banner size, in pixels once fitted to a screen.
 */
public class AdSize {
	/**
	 * The standard 320x50 banner, in dp.
	 */
	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * The given size in dp converted to pixels of the context's screen.
	 */
	public static AdSize toPixels(AdSize size, Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		return new AdSize(Math.round(size.width * density), Math.round(size.height * density));
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
