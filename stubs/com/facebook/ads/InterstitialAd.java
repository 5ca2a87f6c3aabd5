/*
 * loadAd calls onError before returning, and the constructor drops the context and placement id.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's interstitial. There is no ad server: a load answers
 * "no fill" through the listener's onError, so the ad is never loaded and show does nothing.
 */
public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads the interstitial: no fill.
	 */
	public void loadAd() {
		if (listener != null) {
			listener.onError(this, new AdError("No fill"));
		}
	}

	/**
	 * Whether an ad is loaded: never, without an ad server.
	 */
	public boolean isAdLoaded() {
		return false;
	}

	/**
	 * Shows the loaded ad; nothing is ever loaded.
	 */
	public void show() {
	}
}
