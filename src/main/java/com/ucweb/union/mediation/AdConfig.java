/*
 * Carries one advertiser name and one unit id, fixed at construction and returned unchanged; the
 * constructor does no checks, so either may be null.
 */
package com.ucweb.union.mediation;

/**
 * One advertiser's ad unit: the advertiser's name ("facebook", "union", "admob") picks the
 * adapter, and the id is that advertiser's unit or placement id.
 */
public class AdConfig {
	private final String advertiser;
	private final String id;

	public AdConfig(String advertiser, String id) {
		this.advertiser = advertiser;
		this.id = id;
	}

	public String getAdvertiser() {
		return advertiser;
	}

	public String getId() {
		return id;
	}
}
