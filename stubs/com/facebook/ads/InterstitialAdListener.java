package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's interstitial listener: adds c displayed, d dismissed.
 */
public interface InterstitialAdListener extends AdListener {
	void c(Ad ad);

	void d(Ad ad);
}
