/*
 * loadAd calls onError before it returns, and the impression listener it stores is never called.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Audience Network SDK's banner view. There is no ad server: a load answers
 * "no fill" through the listener's onError and the view stays empty.
 */
public class AdView extends FrameLayout implements Ad {
	private AdListener adListener;
	private ImpressionListener impressionListener;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	/**
	 * A set-up call made before loading; there is nothing to set up without a server.
	 */
	public void b() {
	}

	public void setAdListener(AdListener listener) {
		this.adListener = listener;
	}

	public void setImpressionListener(ImpressionListener listener) {
		this.impressionListener = listener;
	}

	/**
	 * Loads a banner: no fill, so no impression is ever logged.
	 */
	public void loadAd() {
		if (adListener != null) {
			adListener.onError(this, new AdError("No fill"));
		}
	}
}
