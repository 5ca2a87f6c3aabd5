/*
 * An interface, so every implementer must supply all three callbacks.
 */
package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad listener: a failed load, a loaded ad, a click.
 */
public interface AdListener {
	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);
}
