/*
 * Interstitial callback that adds a dismissal event to the shared ad events.
 */
package com.ucweb.union.mediation.contract;

public interface InterstitialCallback extends AdEventListener {
    void onAdDismissed(MediationAdapter adapter);
}
