/*
 * Connects the mediation contracts to the com.iinmobi.adsdk SDK. Both load methods make the same
 * sequence of calls on c_2.a() before requesting an ad. loadBanner passes the activity as the
 * first argument of that sequence, while loadInterstitial passes the application context. Only
 * load failures reach the callbacks; no loaded, clicked, displayed or dismissed events are
 * forwarded. show() plays whatever interstitial the latest loadInterstitial received from the SDK.
 */
package com.ucweb.union.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.iinmobi.adsdk.c_2;
import com.iinmobi.adsdk.view.AdView;
import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.AdSlotConfig;
import com.ucweb.union.mediation.TestConfig;
import com.ucweb.union.mediation.contract.BannerAdapter;
import com.ucweb.union.mediation.contract.BannerCallback;
import com.ucweb.union.mediation.contract.FullscreenAdapter;
import com.ucweb.union.mediation.contract.InterstitialAdapter;
import com.ucweb.union.mediation.contract.InterstitialCallback;
import com.ucweb.union.mediation.util.Logger;

public class UnionAdapter
  implements BannerAdapter, InterstitialAdapter, FullscreenAdapter {
  public static final String ADAPTER_NAME = "union";
  private static final String LOG_TAG = UnionAdapter.class.getSimpleName();

  private AdView banner;
  private com.iinmobi.adsdk.view.InterstitialAd interstitial;
  @SuppressWarnings("unused")
  private boolean requested =false;

  @Override
  public ViewGroup getBannerView() {
    return banner;
  }

  @Override
  public void loadBanner(final BannerCallback callback, final Activity host, final AdConfig config,
                         AdSlotConfig unitConfig, TestConfig testConfig) {
    // Exceptions during setup or the request are printed and reported as a failed load.
    try {
      Logger.log((Object) LOG_TAG," Request a Banner form Union Ad SDK...");
      c_2.a().a((Context) host);
      c_2.a().c();
      c_2.a().d();
      c_2.a().a(false);
      c_2.a().a(host);
      requested = false;
      // The standard BANNER size is converted to pixels for this host before the view is built,
      // and the logged width and height are those pixel values.
      com.iinmobi.adsdk.AdSize size =
          com.iinmobi.adsdk.AdSize.toPixels(com.iinmobi.adsdk.AdSize.BANNER, host);
      com.iinmobi.adsdk.SdkLog.d("NewSize width:" + size.getWidth());
      com.iinmobi.adsdk.SdkLog.d("NewSize height:" + size.getHeight());
      // A new view is built on each call, replacing what getBannerView returns.
      banner = AdView.a(host.getApplicationContext(), config.getId(), size);
      banner.setAdListener(new com.iinmobi.adsdk.AdListener() {
        @Override
        public void onAdFailed(String reason) {
          callback.onAdFailedToLoad(UnionAdapter.this);
        }
      });
      banner.d();
    } catch (final Exception e) {
      e.printStackTrace();
      callback.onAdFailedToLoad(this);
    }


  }

  @Override
  public void loadInterstitial(final InterstitialCallback callback, Activity host,
      AdConfig config, TestConfig testConfig) {
    com.iinmobi.adsdk.b_2 builder = new com.iinmobi.adsdk.b_2();
    final String pubID = config.getId();
    builder.a(pubID);

    c_2.a().a(host.getApplicationContext());
    c_2.a().c();
    c_2.a().d();
    c_2.a().a(false);
    c_2.a().a(host);
    // The interstitial is whatever this SDK call returns; its failures reach the callback, but
    // there is no try block here as there is in loadBanner.
    interstitial =
        c_2.a().a(pubID, new com.iinmobi.adsdk.AdListener() {
          @Override
          public void onAdFailed(String reason) {
            callback.onAdFailedToLoad(UnionAdapter.this);
          }
        });
  }

  @Override
  public void show() {
    // A null interstitial, meaning no load has run yet or the SDK returned none, makes show() a
    // no-op.
    if (interstitial != null)
      interstitial.show();
  }

  @Override
  public String getName() {
    return ADAPTER_NAME;
  }
}
