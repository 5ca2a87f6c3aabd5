/*
 * Loads one banner ad through an adapter for a specific ad network. initAdapter picks the adapter
 * from the config's advertiser after checking that the network's SDK class can be loaded.
 * setListener supplies the result listener, and setCallback supplies the TestConfig passed on to
 * stats and to the adapter. run, via loadAd, logs, reports the request and asks the adapter for a
 * banner in the banner slot. A missing adapter, activity or listener turns the load into an
 * immediate failure callback.
 */
package com.ucweb.union.mediation.loader;

import android.app.Activity;

import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.AdSlotConfig;
import com.ucweb.union.mediation.MediationException;
import com.ucweb.union.mediation.TestConfig;
import com.ucweb.union.mediation.adapter.AdmobAdapter;
import com.ucweb.union.mediation.adapter.FacebookAdapter;
import com.ucweb.union.mediation.adapter.UnionAdapter;
import com.ucweb.union.mediation.contract.AdEventListener;
import com.ucweb.union.mediation.contract.BannerAdapter;
import com.ucweb.union.mediation.contract.BannerCallback;
import com.ucweb.union.mediation.stats.StatsReporter;
import com.ucweb.union.mediation.util.Logger;

public class BannerLoader implements AdLoadTask {
	private Activity activity;
	private BannerAdapter adapter;
	private BannerCallback listener;

	private TestConfig callback;
	private static final String LOG_TAG = BannerLoader.class.getSimpleName();
	private AdConfig config;

	public BannerLoader(Activity activity) {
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

				// An unknown advertiser or a null config leaves the adapter as it was, which is
				// null on a fresh loader, so loadAd then reports failure.
				if ("facebook".equals(config.getAdvertiser())) {
					// Class.forName throws ClassNotFoundException when the SDK is absent, so the
					// problem surfaces here rather than inside the adapter.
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

			// The report carries whatever callback was set before this call, so setCallback must
			// come first for it to be included.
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
		this.listener = (BannerCallback) listener;
	}

	public void loadAd() {
		Logger.log((Object) LOG_TAG, " Load Ad from Adapter ...");
		if (adapter != null && activity != null && listener != null) {
			StatsReporter.report(activity, "act_bannerrequest", callback, adapter.getName());
			adapter.loadBanner(listener, activity, config,
					AdSlotConfig.bannerSlot, callback);
		} else {
			listener.onAdFailedToLoad(adapter);
		}
	}

	public void setCallback(TestConfig callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		loadAd();
	}
}
