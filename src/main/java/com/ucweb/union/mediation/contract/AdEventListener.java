/*
 * Events that every adapter reports to its caller, each naming the adapter that raised it.
 */
package com.ucweb.union.mediation.contract;

public interface AdEventListener {
    void onAdLoaded(MediationAdapter adapter);
    void onAdFailedToLoad(MediationAdapter adapter);
    void onAdDisplayed(MediationAdapter adapter);
    void onAdClicked(MediationAdapter adapter);
}
