/*
 * Wraps the Google Mobile Ads SDK behind the mediation contracts, so one adapter instance holds at
 * most one banner and one interstitial at a time. Each load method builds a new SDK object from
 * the host's application context and a request, then attaches an AdListener that relays SDK events
 * to the caller's callback with this adapter as the source, and starts the load. loadInterstitial
 * must run before show(), and show() does nothing until the SDK reports the interstitial loaded.
 * getBannerView returns null until loadBanner has run.
 */
package com.ucweb.union.mediation.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.AdSlotConfig;
import com.ucweb.union.mediation.TestConfig;
import com.ucweb.union.mediation.contract.BannerAdapter;
import com.ucweb.union.mediation.contract.BannerCallback;
import com.ucweb.union.mediation.contract.FullscreenAdapter;
import com.ucweb.union.mediation.contract.InterstitialAdapter;
import com.ucweb.union.mediation.contract.InterstitialCallback;
import com.ucweb.union.mediation.util.Logger;

public class AdmobAdapter
    implements BannerAdapter, InterstitialAdapter, FullscreenAdapter {
    public static final String ADAPTER_NAME = "admob";

    private static final String LOG_TAG = AdmobAdapter.class.getSimpleName();
    /**
     * Replaced on every loadBanner call; getBannerView returns whichever view the latest call
     * created.
     */
    private AdView banner;
    private InterstitialAd interstitial;
    /**
     * Kept from the latest loadInterstitial so that show() can report the display itself, because
     * the listener's onAdOpened only logs.
     */
    private InterstitialCallback listener;

    @Override
    public String getName() {
        return ADAPTER_NAME;
    }

    @Override
    public ViewGroup getBannerView() {
        return banner;
    }

    @Override
    public void loadInterstitial(InterstitialCallback callback, Activity host, AdConfig config,
            TestConfig testConfig) {
        // A new interstitial is made on each call, so a later load replaces the ad that show()
        // would play.
        interstitial = new InterstitialAd(host.getApplicationContext());
        AdRequest.Builder builder = new AdRequest.Builder();
        // Test devices are added only when a test device ID is configured; in that case both the
        // emulator and that device are registered on the same request.
        if (!testConfig.getTestDeviceId().equals("")){
            Logger.log((Object) LOG_TAG, "Test Device ID:" + testConfig.getTestDeviceId());
            builder.addTestDevice(
                        AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice(testConfig.getTestDeviceId());
        }
        final AdRequest request = builder.build();
        interstitial.setAdUnitId(config.getId());
        // Set before the load starts, so a show() after this load reports its display to this
        // callback.
        this.listener = callback;

        AdListener adListener = new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.log((Object) LOG_TAG," Interstitial Ad is loaded ...");
                callback.onAdLoaded(AdmobAdapter.this);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Logger.d(LOG_TAG," Interstitial Ad is failed ...");
                Logger.d(LOG_TAG,errorCode+"");
                callback.onAdFailedToLoad(AdmobAdapter.this);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.log((Object) LOG_TAG,"Interstitial Ad is closed ...");
                callback.onAdDismissed(AdmobAdapter.this);
            }

            // Opening is only logged here, because show() has already sent onAdDisplayed before
            // the SDK displays the ad.
            @Override
            public void onAdOpened() {
                Logger.log((Object) LOG_TAG," Interstitial Ad is Opened ...");
                super.onAdOpened();
            }

            // For interstitials, leaving the application is the SDK event relayed as a click.
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Logger.log((Object) LOG_TAG," Interstitial Ad is LeftApplication ...");
                callback.onAdClicked(AdmobAdapter.this);
            }

        };
        interstitial.setAdListener(adListener);
        interstitial.loadAd(request);
    }

    @Override
    public void show() {
       // Before any loadInterstitial the field is null, so an early call returns without reporting
       // anything.
       if (interstitial == null) return;
       if (interstitial.isLoaded()) {
           // onAdDisplayed fires just before the SDK's show(), and only when the ad is loaded; a
           // call while the ad is still loading reports nothing and shows nothing.
           if (listener != null){
               listener.onAdDisplayed(this);
           }
           interstitial.show();
       }
    }

    @Override
    public void loadBanner(BannerCallback callback, Activity host, AdConfig config,
            AdSlotConfig unitConfig, TestConfig testConfig) {
        banner = new AdView(host.getApplicationContext());
        AdRequest.Builder builder = new AdRequest.Builder();
        // Same test device rule as for interstitials: with an ID configured, the emulator and that
        // device are both added.
        if (!testConfig.getTestDeviceId().equals("")){
            Logger.log((Object) LOG_TAG, "Test Device ID:" + testConfig.getTestDeviceId());
            builder.addTestDevice(
               AdRequest.DEVICE_ID_EMULATOR)
              .addTestDevice(testConfig.getTestDeviceId());
        }
        AdRequest request = builder.build();
        Logger.log("adConfig id:" + config.getId());
        // SMART_BANNER lets the SDK size the banner to the device's screen width instead of a
        // fixed size, and unitConfig is not consulted.
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setAdUnitId(config.getId());

        AdListener adListener = new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Logger.log((Object) LOG_TAG," Banner is loaded ...");
                callback.onAdLoaded(AdmobAdapter.this);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Logger.d(LOG_TAG," Banner is failed ...");
                Logger.d(LOG_TAG,errorCode+"");
                callback.onAdFailedToLoad(AdmobAdapter.this);
            }

            // A banner closing is reported as a dismissal, the same event interstitials send when
            // closed.
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Logger.d(LOG_TAG," Banner is closed ...");
                callback.onAdDismissed(AdmobAdapter.this);
            }

            // For banners, opening is what counts as a click, unlike interstitials, where leaving
            // the application does.
            @Override
            public void onAdOpened() {
                Logger.d(LOG_TAG," Banner is clicked(opened) ...");
                super.onAdOpened();
                callback.onAdClicked(AdmobAdapter.this);
            }

        };
        banner.setAdListener(adListener);
        banner.loadAd(request);

    }
}
