/*
 * SMART_BANNER is the only size.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner sizes.
 */
public final class AdSize {
	/**
	 * A banner as wide as the screen.
	 */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
