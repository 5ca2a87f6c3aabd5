/*
 * Loads one interstitial ad the same way as the banner loader. initAdapter picks an adapter by
 * advertiser after checking that the network's SDK classes load. setListener and setCallback
 * supply the result listener and the TestConfig. run reports the request and hands both to the
 * adapter. cancel clears the adapter, so a later run takes the failure path.
 */
package com.ucweb.union.mediation.loader;

import android.app.Activity;

import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.MediationException;
import com.ucweb.union.mediation.TestConfig;
import com.ucweb.union.mediation.adapter.AdmobAdapter;
import com.ucweb.union.mediation.adapter.FacebookAdapter;
import com.ucweb.union.mediation.adapter.UnionAdapter;
import com.ucweb.union.mediation.contract.AdEventListener;
import com.ucweb.union.mediation.contract.InterstitialAdapter;
import com.ucweb.union.mediation.contract.InterstitialCallback;
import com.ucweb.union.mediation.stats.StatsReporter;
import com.ucweb.union.mediation.util.Logger;

public class InterstitialLoader implements AdLoadTask {
	private Activity activity;
	private InterstitialAdapter adapter;
	private InterstitialCallback listener;

	private TestConfig callback;
	private static final String LOG_TAG = BannerLoader.class.getSimpleName();
	private AdConfig config;

	public InterstitialLoader(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Creates an adapter instance of specific advertiser.
	 * 
	 * @param config
	 */
	public void initAdapter(AdConfig config) throws MediationException {
		this.config = config;
		try {
			if (config != null) {

				// For facebook, both the support LocalBroadcastManager and the SDK view class must
				// load; if either is missing, an exception is thrown before any adapter is made.
				if ("facebook".equals(config.getAdvertiser())) {
					Class.forName("android.support.v4.content.LocalBroadcastManager");
					Class.forName("com.facebook.ads.AdView");
					adapter = new FacebookAdapter();// 实例化adapter
				} else if ("union".equals(config.getAdvertiser())) {
					Class.forName("com.iinmobi.adsdk.c_2");
					adapter = new UnionAdapter();
				} else if ("admob".equals(config.getAdvertiser())) {
					Class.forName("com.google.android.gms.ads.AdView");
					adapter = new AdmobAdapter();
				}

			}
		} catch (ClassNotFoundException e) {
			// config is non-null here, because the class probes run only inside the null check;
			// the report carries whatever callback was set before this call.
			StatsReporter.report(activity,
					"error_crash_verify_error",
					callback,
					config.getAdvertiser()
							+ " dependencies class doesn't found.");
			throw new MediationException(config.getAdvertiser()
					+ " dependencies "
					+ "\""
					+ e.getLocalizedMessage()
					+ "\""
					+ " class doesn't found.");
		}
	}

	public void setListener(AdEventListener listener) {
		// The cast throws ClassCastException for any listener that is not an InterstitialCallback.
		this.listener = (InterstitialCallback) listener;
	}

	public void setCallback(TestConfig callback) {
		this.callback = callback;
	}

	/**
	 * Drops the adapter, so a pending load is not made and nothing is shown; run() then reports a
	 * failed load.
	 */
	public void cancel() {
		adapter = null;
	}

	public void loadInterstitial() {
		Logger.log((Object) LOG_TAG, " Load Ad from Adapter ...");

		// If any of the three is null, including after cancel, the load reports failure and passes
		// the current adapter, which may be null.
		if (adapter != null && activity != null && listener != null) {
			StatsReporter.report(activity, "act_interstitialrequest",
					callback,
					adapter.getName());
			adapter.loadInterstitial(listener, activity, config, callback);
		} else {
			listener.onAdFailedToLoad(adapter);
		}
	}

	@Override
	public void run() {
		loadInterstitial();
	}
}
