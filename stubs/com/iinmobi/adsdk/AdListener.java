package com.iinmobi.adsdk;

/**
 * Stand-in for the iinmobi SDK's ad listener base. Without an ad server, "no fill" is the only
 * event it gets; it does nothing unless overridden.
 */
public abstract class AdListener {

	/**
	 * Called when a load gets no ad.
	 */
	public void onAdFailed(String reason) {
	}
}
