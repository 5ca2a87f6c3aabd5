/*
 * Contract for adapters that load banners; once loaded, the view is read through
 * MediationAdapter's getBannerView.
 */
package com.ucweb.union.mediation.contract;

import android.app.Activity;

import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.AdSlotConfig;
import com.ucweb.union.mediation.TestConfig;

public interface BannerAdapter extends MediationAdapter{
  void loadBanner(BannerCallback callback, Activity host, AdConfig config,
      AdSlotConfig unitConfig, TestConfig testConfig);
}
