/*
 * Unlike the banner stub, loadAd calls onAdFailedToLoad synchronously, before it returns.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads interstitial. There is no ad server: a load answers
 * "no fill" (error code 3) through the listener, so the ad is never loaded and show does nothing.
 */
public class InterstitialAd {
	private static final int ERROR_CODE_NO_FILL = 3;

	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}

	/**
	 * Whether an ad is loaded: never, without an ad server.
	 */
	public boolean isLoaded() {
		return false;
	}

	/**
	 * Shows the loaded ad; nothing is ever loaded.
	 */
	public void show() {
	}
}
