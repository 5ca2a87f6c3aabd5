package com.iinmobi.adsdk.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.iinmobi.adsdk.a_2;
import com.iinmobi.adsdk.d_2;

/**
 * Stand-in for the iinmobi SDK's banner view. There is no ad server: a load answers "no fill" to
 * the listener and the view stays empty.
 */
public class AdView extends FrameLayout {
	private a_2 listener;

	private AdView(Context context) {
		super(context);
	}

	/**
	 * Makes a banner view for a publisher id, sized to the given size in pixels.
	 */
	public static AdView a(Context context, String pubId, d_2 size) {
		AdView view = new AdView(context);
		view.setLayoutParams(new LayoutParams(size.a(), size.b()));
		return view;
	}

	public void setAdListener(a_2 listener) {
		this.listener = listener;
	}

	/**
	 * Loads a banner: no fill.
	 */
	public void d() {
		if (listener != null) {
			listener.a("no fill");
		}
	}
}
