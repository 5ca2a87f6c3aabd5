/*
 * a ignores pubId and sets the size as layout params; d fails at once.
 */
package com.iinmobi.adsdk.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.iinmobi.adsdk.AdListener;
import com.iinmobi.adsdk.AdSize;

/**
 * Stand-in for the iinmobi SDK's banner view. There is no ad server: a load answers "no fill" to
 * the listener and the view stays empty.
 */
public class AdView extends FrameLayout {
	private AdListener listener;

	private AdView(Context context) {
		super(context);
	}

	/**
	 * Makes a banner view for a publisher id, sized to the given size in pixels.
	 */
	public static AdView a(Context context, String pubId, AdSize size) {
		AdView view = new AdView(context);
		view.setLayoutParams(new LayoutParams(size.getWidth(), size.getHeight()));
		return view;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * Loads a banner: no fill.
	 */
	public void d() {
		if (listener != null) {
			listener.onAdFailed("no fill");
		}
	}
}
