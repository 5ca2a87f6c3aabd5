package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads banner view. There is no ad server: a load answers
 * "no fill" (error code 3) through the listener set at that moment, and the view stays empty.
 */
public class AdView extends FrameLayout {
	private static final int ERROR_CODE_NO_FILL = 3;

	private AdSize adSize;
	private String adUnitId;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
		}
	}
}
