/*
 * A single shared instance stands for the banner slot, and the private constructor allows no other
 * instances.
 */
package com.ucweb.union.mediation;

/**
 * The kind of slot an ad is loaded into. Banner loads pass bannerSlot.
 */
public class AdSlotConfig {
	public static final AdSlotConfig bannerSlot = new AdSlotConfig();

	private AdSlotConfig() {
	}
}
