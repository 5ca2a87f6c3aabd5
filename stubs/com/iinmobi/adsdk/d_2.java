package com.iinmobi.adsdk;

import android.content.Context;

/**
 * Stand-in for the iinmobi SDK's banner size, in pixels once fitted to a screen.
 */
public class d_2 {
	/**
	 * The standard 320x50 banner, in dp.
	 */
	public static final d_2 a = new d_2(320, 50);

	private final int width;
	private final int height;

	private d_2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * The given size in dp converted to pixels of the context's screen.
	 */
	public static d_2 a(d_2 size, Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		return new d_2(Math.round(size.width * density), Math.round(size.height * density));
	}

	public int a() {
		return width;
	}

	public int b() {
		return height;
	}
}
