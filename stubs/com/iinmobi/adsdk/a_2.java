package com.iinmobi.adsdk;

/**
 * Stand-in for the iinmobi SDK's ad listener base. The app subclasses it without overriding
 * anything, so each callback does nothing unless overridden.
 */
public abstract class a_2 {

	/**
	 * Called when a load gets no ad.
	 */
	public void a(String reason) {
	}
}
