/*
 * The constructor and setters store zoneId and uxType, but nothing here reads them.
 */
package com.cyleren.android.ads.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cyleren SDK's ad view. There is no ad server: loading and caching fetch
 * nothing, so there is never an ad to show.
 */
public class CylerenAdView extends FrameLayout {
	/**
	 * The full-screen interstitial UX type.
	 */
	public static final int UX_INTERSTITIAL = 1;

	private String zoneId;
	private int uxType;

	public CylerenAdView(Context context, String zoneId, int uxType) {
		super(context);
		this.zoneId = zoneId;
		this.uxType = uxType;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public void setUxType(int uxType) {
		this.uxType = uxType;
	}

	/**
	 * Requests an ad for the zone: no fill.
	 */
	public void loadAd() {
	}

	/**
	 * Keeps the loaded ad for a later showAd; nothing was loaded.
	 */
	public void cacheAd() {
	}

	/**
	 * Shows the cached ad; there is none.
	 */
	public void showAd() {
	}
}
