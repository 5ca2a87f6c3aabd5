/*
 * Makes the shared instance once under the class lock; b clears the app id only when it matches.
 */
package com.iinmobi.adsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the iinmobi SDK's process-wide controller. There is no ad server: set-up calls
 * have nothing to prepare, and an interstitial request answers "no fill" to its listener.
 */
public class c_2 {
	private static c_2 instance;

	/**
	 * The app id the SDK was started with, or null while stopped.
	 */
	private String appId;

	public static synchronized c_2 a() {
		if (instance == null) {
			instance = new c_2();
		}
		return instance;
	}

	/**
	 * Starts the SDK for an app.
	 */
	public void a(String appId) {
		this.appId = appId;
	}

	/**
	 * Stops the SDK, if it was started with the same app id.
	 */
	public void b(String appId) {
		if (appId.equals(this.appId)) {
			this.appId = null;
		}
	}

	public void a(Context context) {
	}

	public void a(Activity activity) {
	}

	public void a(boolean enabled) {
	}

	public void c() {
	}

	public void d() {
	}

	/**
	 * Requests an interstitial for a publisher id. It gets no fill, which the listener hears at
	 * once; the returned interstitial has nothing to show.
	 */
	public com.iinmobi.adsdk.view.InterstitialAd a(String pubId, AdListener listener) {
		listener.onAdFailed("no fill");
		return new com.iinmobi.adsdk.view.InterstitialAd();
	}
}
