/*
 * Two-step interstitial contract: loadInterstitial starts a load whose outcome reaches the
 * callback, then show() displays the loaded ad.
 */
package com.ucweb.union.mediation.contract;

import android.app.Activity;

import com.ucweb.union.mediation.AdConfig;
import com.ucweb.union.mediation.TestConfig;

public interface InterstitialAdapter extends MediationAdapter {
    void loadInterstitial(InterstitialCallback callback, Activity host, AdConfig config, TestConfig testConfig);
    void show();
}
