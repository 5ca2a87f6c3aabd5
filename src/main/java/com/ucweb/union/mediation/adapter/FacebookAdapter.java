/*
 * Wraps the Facebook ads SDK behind the same contracts as the other adapters. loadBanner creates a
 * fixed 320x50 banner and loadInterstitial creates an interstitial, each tied to the host activity
 * and the configured placement ID. Each one gets a listener that relays SDK events to the callback
 * with this adapter as the source, and then it starts loading. The TestConfig and AdSlotConfig
 * arguments are not read by either method. show() plays the interstitial only after
 * loadInterstitial has created it and the SDK reports it loaded.
 */
package com.ucweb.union.mediation.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.ImpressionListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.AdSlotConfig;
import com.ucweb.union.mediation.TestConfig;
import com.ucweb.union.mediation.contract.BannerAdapter;
import com.ucweb.union.mediation.contract.BannerCallback;
import com.ucweb.union.mediation.contract.FullscreenAdapter;
import com.ucweb.union.mediation.contract.InterstitialAdapter;
import com.ucweb.union.mediation.contract.InterstitialCallback;
import com.ucweb.union.mediation.util.Logger;

public class FacebookAdapter
    implements BannerAdapter, InterstitialAdapter, FullscreenAdapter {
    public static final String ADAPTER_NAME = "facebook";
    private static final String LOG_TAG = FacebookAdapter.class.getSimpleName();

    /**
     * Created by loadBanner and replaced on each call; before that it is null, which getBannerView
     * returns as is.
     */
    private AdView banner;
    private InterstitialAd interstitial;

    @Override
    public ViewGroup getBannerView() {
        return banner;
    }

    @Override
    public void loadBanner(final BannerCallback callback, Activity host, AdConfig config,
            AdSlotConfig unitConfig, TestConfig testConfig) {
        Logger.log((Object) LOG_TAG," Request a Banner form Facebook Ad SDK...");
        // The activity itself goes to the SDK, not the application context as in AdmobAdapter, and
        // the size stays 320 by 50 whatever unitConfig holds.
        banner = new AdView(host,
                config.getId(), AdSize.BANNER_320_50);
        banner.b();
        // onError maps to a failed load, onAdLoaded to loaded and onAdClicked to clicked. Banners
        // forward no dismissal.
        banner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Logger.log((Object) LOG_TAG," Banner is failed ...");
                Logger.d(LOG_TAG, error.getErrorMessage());
                callback.onAdFailedToLoad(FacebookAdapter.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Logger.log((Object) LOG_TAG," Banner is loaded ...");
                callback.onAdLoaded(FacebookAdapter.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Logger.log((Object) LOG_TAG," Banner is clicked ...");
                callback.onAdClicked(FacebookAdapter.this);
            }
        });
        // Impressions are only logged and are not forwarded to the callback.
        banner.setImpressionListener(new ImpressionListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
                Logger.log((Object) LOG_TAG, ad.toString());
            }
        });
        banner.loadAd();
    }

    @Override
    public void loadInterstitial(final InterstitialCallback callback, Activity host,
            AdConfig config, TestConfig testConfig) {

        // Each call replaces the previous interstitial, so show() always targets the most recent
        // load.
        interstitial = new InterstitialAd(host, config.getId());
        // Here the SDK itself reports display and dismissal through the listener, unlike
        // AdmobAdapter, where show() reports display.
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Logger.log((Object) LOG_TAG," Interstitial Ad is failed ...");
                Logger.d(LOG_TAG, error.getErrorMessage());
                callback.onAdFailedToLoad(FacebookAdapter.this);
            }
            @Override
            public void onAdLoaded(Ad ad) {
                Logger.log((Object) LOG_TAG," Interstitial Ad is loaded ...");
                callback.onAdLoaded(FacebookAdapter.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Logger.log((Object) LOG_TAG," Interstitial Ad is clicked ...");
                callback.onAdClicked(FacebookAdapter.this);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Logger.log((Object) LOG_TAG," Interstitial Ad is displaied ...");
                callback.onAdDisplayed(FacebookAdapter.this);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Logger.log((Object) LOG_TAG," Interstitial Ad is dismissed ...");
                callback.onAdDismissed(FacebookAdapter.this);
            }

        });
        interstitial.loadAd();
    }

    @Override
    public void show() {
        // A call before loadInterstitial, or while the ad is still loading, does nothing; the
        // display is reported by the listener once the SDK actually shows the ad.
        if (interstitial == null) return;
        if (interstitial.isAdLoaded()){
            interstitial.show();
        }
    }

    @Override
    public String getName() {
        return ADAPTER_NAME;
    }
}
