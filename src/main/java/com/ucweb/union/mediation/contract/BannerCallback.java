/*
 * Banner callback that adds a dismissal event to the shared ad events.
 */
package com.ucweb.union.mediation.contract;

public interface BannerCallback extends AdEventListener {
    void onAdDismissed(MediationAdapter adapter);
}
