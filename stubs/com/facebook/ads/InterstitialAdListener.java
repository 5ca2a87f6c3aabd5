/*
 * Nothing here calls either callback.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial listener: adds displayed and dismissed.
 */
public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
