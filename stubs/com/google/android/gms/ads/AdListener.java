/*
 * Subclasses override only the callbacks they need.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener base: each callback does nothing unless overridden.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}
}
