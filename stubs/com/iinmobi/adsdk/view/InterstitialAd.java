/*
 * show does nothing.
 */
package com.iinmobi.adsdk.view;

/**
 * Stand-in for the iinmobi SDK's interstitial. Its load never succeeds (no ad server), so there is
 * never anything to show.
 */
public class InterstitialAd {

	public void show() {
	}
}
